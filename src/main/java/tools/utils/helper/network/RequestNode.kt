/*
 * Executes a prepared request synchronously and turns the outcome into a tested copy of the node
 * with status, message and elapsed time.
 */
package tools.utils.helper.network

import android.util.Log
import okhttp3.Request
import tools.utils.helper.data.NetworkNode

internal fun requestNode(request: Request, startTime: Long, node: NetworkNode): NetworkNode {
    try {
        return SpeedTester.instance.client.value.newCall(request).execute().use { response ->
            val nodeTime = System.currentTimeMillis() - startTime
            // Only a 200 counts as success. Other 2xx codes, such as 204, are marked failed.
            if (response.isSuccessful && response.code == 200) {
                node.copy(isTested = true, isSuccess = true, message = "正常", speed = nodeTime)
            } else {
                // error
                node.copy(isTested = true, isSuccess = false, message = "请求不通", speed = nodeTime)
            }
        }
    } catch (e: Exception) {
        // Exceptions also record elapsed time, so timeouts still get a speed value.
        val nodeTime = System.currentTimeMillis() - startTime
        Log.e("Node", "Error testing URL: ${request.url}, Node: ${node.name}", e)
        return node.copy(isTested = true, isSuccess = false, message = "请求不通", speed = nodeTime)
    }
}
