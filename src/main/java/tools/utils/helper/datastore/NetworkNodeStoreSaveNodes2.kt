/*
 * Writes the given string under networkNodeListKey in preferences being edited, overwriting the
 * previous list; it does no encryption or validation here.
 */
package tools.utils.helper.datastore

import androidx.datastore.preferences.core.MutablePreferences

private class NetworkNodeStoreSaveNodes2(private val encryptedNodeJson: String)  {

     suspend operator fun invoke(prefs: MutablePreferences) {
        val key = NetworkNodeStore.networkNodeListKey
        prefs[key] = encryptedNodeJson
    }

}
