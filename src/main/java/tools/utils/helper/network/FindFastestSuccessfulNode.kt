/*
 * Wraps the race in coroutineScope, so every child request finishes or is cancelled before this
 * returns.
 */
package tools.utils.helper.network

import kotlinx.coroutines.coroutineScope
import tools.utils.helper.data.NetworkNode

suspend fun findFastestSuccessfulNode(nodes: List<NetworkNode>): NetworkNode? {
    return coroutineScope {
        findFastestSuccessfulNodeBody(nodes)
    }
}
