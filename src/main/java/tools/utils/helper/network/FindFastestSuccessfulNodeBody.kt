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

    // select resumes with whichever request finishes first, passed through successfulNodeOrNull.
    val fastestSuccessfulNode = select<NetworkNode?> {
        deferredResults.forEach { deferred ->
            deferred.onAwait { result ->
                successfulNodeOrNull(result)
            }
        }
    }

    // Cancel the remaining requests so the enclosing coroutineScope can return.
    deferredResults.forEach { it.cancel() }

    return fastestSuccessfulNode
}
