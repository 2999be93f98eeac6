/*
 * Writes the given string under networkNodeKey in preferences being edited, replacing any earlier
 * value; it is stored exactly as passed.
 */
package tools.utils.helper.datastore

import androidx.datastore.preferences.core.MutablePreferences

private class NetworkNodeStoreSaveNode2(
    private val encryptedNodeJson: String
)  {

    suspend operator fun invoke(prefs: MutablePreferences) {
        val key = NetworkNodeStore.networkNodeKey
        prefs[key] = encryptedNodeJson
    }

}
