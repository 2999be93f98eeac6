/*
 * Saves a nullable result string as the encrypted node list; a null result writes nothing.
 */
package tools.utils.helper.network

import android.content.Context
import tools.utils.helper.datastore.NetworkNodeStore

class SaveNodesLambda(

    private val result: String?,
    private val context: Context
) {
    suspend fun invoke() {
        result?.let { NetworkNodeStore.saveNodes(it, context) }

    }

}
