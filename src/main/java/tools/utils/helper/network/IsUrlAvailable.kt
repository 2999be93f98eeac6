/*
 * Checks a URL with a blocking test request and posts the latency from the main thread. It returns
 * whether the response was a 200, and any exception counts as false.
 */
package tools.utils.helper.network

import android.util.Log
import io.ktor.http.cio.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun isUrlAvailable(url: String, startTime: Long): Boolean {
    try {
        // execute blocks the current thread. use closes the response even if the latency report
        // throws.
        return SpeedTester.instance.client.value.newCall(SpeedTester.instance.buildTestRequest(url)).execute().use { response ->
            if (h_2.b) {
                Log.d("执行顺序", "isUrlAvailable -------" + response.code)
            }
            val nodeTime = System.currentTimeMillis()
            // Report the latency on the main thread
            withContext(Dispatchers.Main) {
                reportUrlLatency(nodeTime, startTime)
            }
            response.isSuccessful && response.code == 200 // 返回 true 如果请求成功且状态码为 200
        }
    } catch (e: Exception) {
        Log.e("HttpSpeedTester", "Error testing URL: $url", e)
        return false // 返回 false 如果发生异常
    }
}
