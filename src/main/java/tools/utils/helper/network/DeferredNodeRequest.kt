/*
 * Times one test request for a node on the IO dispatcher and returns a tested copy of it.
 */
package tools.utils.helper.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tools.utils.helper.data.NetworkNode

internal suspend fun deferredNodeRequest(node: NetworkNode): NetworkNode {
    // Nodes without data fail at once, and no request is sent.
    val data = node.data ?: return node.copy(isTested = true, isSuccess = false, message = "请求不通")
    val request = SpeedTester.instance.buildTestRequest(data.httpUrl)
    val startTime = System.currentTimeMillis()
    return withContext(Dispatchers.IO) {
        requestNode(request, startTime, node)
    }
}
