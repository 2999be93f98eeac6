/*
 * Removes the node list entry from preferences that are being edited and leaves all other keys
 * untouched.
 */
package tools.utils.helper.datastore

import androidx.datastore.preferences.core.MutablePreferences

private class NetworkNodeStoreClearNetworkNode2  {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val key = NetworkNodeStore.networkNodeListKey
        prefs.remove(key)
    }

}
