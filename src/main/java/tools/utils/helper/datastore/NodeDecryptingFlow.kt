/*
 * Sits between a Preferences flow and a String? collector and turns each preferences snapshot into
 * the decrypted single-node value. Every snapshot produces exactly one downstream emission: the
 * decrypted text, or null when the entry is missing, empty or fails to decrypt.
 */
package tools.utils.helper.datastore

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import io.ktor.http.cio.h_2
import kotlinx.coroutines.flow.FlowCollector

// Custom FlowCollector to handle decryption within the downstream logic
class NodeDecryptingFlow(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val encrypted = value[NetworkNodeStore.networkNodeKey]
        // An empty string is treated like a missing key, so decrypt2 never receives blank input.
        val decrypted = if (!encrypted.isNullOrEmpty()) {
            try {
                val result = NetworkNodeStore.encryptionUtil.decrypt2(encrypted) // Decrypt during emission
                val message = "after in getNetworkNode() encrypted $result"
                if (h_2.b) {
                    Log.d("trackMessage: ", message)
                }
                result
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
                val message = "error ${Unit}"
                if (h_2.b) {
                    Log.d("trackMessage ", message)
                }

                null
            }
        } else {
            null
        }
        // Emitting after the branch keeps one output per input, failures included.
        downstream.emit(decrypted) // Emit decrypted value
    }
}
