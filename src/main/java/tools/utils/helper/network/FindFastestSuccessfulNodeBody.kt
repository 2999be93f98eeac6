/*
 * Launches one async request per node, races them with select until one succeeds, then cancels all
 * of them and returns the winner or null.
 */
package tools.utils.helper.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import tools.utils.helper.data.NetworkNode

internal suspend fun CoroutineScope.findFastestSuccessfulNodeBody(nodes: List<NetworkNode>): NetworkNode? {
    val deferredResults = nodes.map { node ->
        async {
            deferredNodeRequest(node)
        }
    }

    // select resumes with whichever remaining request finishes first, passed through successfulNodeOrNull,
    // until one succeeds or none remain.
    val remaining = deferredResults.toMutableList()
    var fastestSuccessfulNode: NetworkNode? = null
    // A failed result gives null, so the loop goes on. An empty node list returns null at once.
    while (fastestSuccessfulNode == null && remaining.isNotEmpty()) {
        fastestSuccessfulNode = select<NetworkNode?> {
            remaining.forEach { deferred ->
                deferred.onAwait { result ->
                    remaining.remove(deferred)
                    successfulNodeOrNull(result)
                }
            }
        }
    }

    // Stops requests still running once a winner is found. Finished ones ignore the cancel.
    deferredResults.forEach { it.cancel() }

    return fastestSuccessfulNode
}
