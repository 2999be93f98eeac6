package tools.utils.helper.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored node values, decrypted: kind 0 gives the last connected node (networkNodeKey),
 * kind 1 the node list (networkNodeListKey). Missing or undecryptable values come as null.
 */
class NodeValueFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        if (kind == 0) {
            upstream.collect(NodeDecryptingFlow(collector))
        } else {
            upstream.collect(DecryptingCollector(collector))
        }
    }
}
