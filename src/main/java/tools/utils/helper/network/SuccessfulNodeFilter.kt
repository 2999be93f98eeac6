/*
 * Keeps a node only if its test succeeded; otherwise it returns null.
 */
package tools.utils.helper.network

import tools.utils.helper.data.NetworkNode

internal fun successfulNodeOrNull(node: NetworkNode): NetworkNode? {
    return if (node.isSuccess) node else null
}
