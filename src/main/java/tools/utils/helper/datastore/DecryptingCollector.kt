/*
 * Decrypts the node-list string from each emitted Preferences snapshot and forwards the result, or
 * null, to the downstream collector.
 */
package tools.utils.helper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DecryptingCollector(val downstream: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        val encrypted = prefs[NetworkNodeStore.networkNodeListKey]
        // Missing, empty or undecryptable values all emit null instead of ending the flow.
        val decrypted = try {
            if (!encrypted.isNullOrEmpty()) {
                NetworkNodeStore.encryptionUtil.decrypt(encrypted)
            } else null
        } catch (e: Exception) { e.printStackTrace(); null }
        downstream.emit(decrypted)
    }
}
