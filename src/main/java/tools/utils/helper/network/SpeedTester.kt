/*
 * Measures how long URLs take to answer and picks the fastest. The companion forwards to one
 * shared instance. testUrlLatency times a blocking call built by buildTestRequest, and
 * testAllUrlsAndPick runs it for each URL on the IO dispatcher. isUrlAvailable and pingServer
 * first record a start time, then hand it to overloads that take it.
 */
package tools.utils.helper.network

import android.util.Log
import androidx.lifecycle.g0_2
import io.ktor.http.cio.h_2
import com.chat.extend.ui.NetworkSpeedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request

class SpeedTester : NetworkClientBase() {
    companion object {
        val instance = SpeedTester()
        val liveData = g0_2()

        /** The latest measured latency in ms (the same LiveData as liveData). */
        val defaultHeaders: g0_2 get() = liveData
        val headers: g0_2 get() = liveData

        /** Latency of url in ms, -1 when it did not answer. */
        fun testUrlLatency(url: String?): Long = instance.testUrlLatency(url) ?: -1L

        /**
         * For e.g. a at 120 ms, b at -1 and c at 80 ms, the -1 entry is dropped and c is returned.
         * The result is null when the list is empty or no URL answered. URLs are tested one after
         * another, so the total wait is the sum of their latencies.
         */
        suspend fun testAllUrlsAndPick(pingInfoList: List<String>): String? {
            if (pingInfoList.isEmpty()) {
                return null
            }

            return withContext(Dispatchers.IO) {
                // 测量每个节点的延迟，选出最快的可用节点
                pingInfoList
                    .mapNotNull { url -> instance.testUrlLatency(url)?.let { url to it } }
                    .filter { it.second != -1L }
                    .minByOrNull { it.second }
                    ?.first
            }
        }

        suspend fun isUrlAvailable(spURL: String): Boolean {
            // The start time is taken before the switch to the IO dispatcher and passed to the
            // overload.
            val startTime = System.currentTimeMillis()
            return withContext(Dispatchers.IO) {
                return@withContext isUrlAvailable(spURL, startTime)
            }
        }

        fun pingServer(
            host: String,
            timeout: Int,
            callback: NetworkSpeedCallback
        ) {
            val startTime = System.currentTimeMillis()
            // This returns at once, and the ping runs in a new IO scope that nothing holds or
            // cancels.
            CoroutineScope(Dispatchers.IO).launch {
                pingServer(host, timeout, startTime, callback)
            }
        }
    }

    /** Extra headers of the test requests (none). */
    val defaultHeaders: Map<String, String> = emptyMap()

    //测试网址延迟
    fun testUrlLatency(url: String?): Long? {
        var spUrl: String? = url
        val requestStartTime = System.currentTimeMillis()
        // Starting at -1 means an exception from building or executing the request also yields -1,
        // so this method never returns null.
        var executionTime: Long? = -1L
        try {
            val request = buildTestRequest(spUrl)
            executionTime = getClient().newCall(request).execute().use { response ->
                val requestEndTime = System.currentTimeMillis()
                // Latency is wall-clock time from before the request is built until execute
                // returns, e.g. 1000 to 1150 ms gives 150.
                var latency = requestEndTime - requestStartTime
                if (response.isSuccessful) {
                    val msg = "Successful testing URL: $latency"
                    if (h_2.b) {
                        Log.e("Node", msg)
                    }
                } else {
                    val msg = "Error testing URL: $latency"
                    if (h_2.b) {
                        Log.e("Node", msg)
                    }
                    // Non-2xx answers are reported as -1, the same as no answer.
                    latency = -1L
                }
                latency
            }

        } catch (e: Exception) {
            val msg = "Error testing URL: $spUrl, $e"
            if (h_2.b) {
                Log.e("Node", msg)
            }
        }
        return executionTime
    }

    @Throws(IllegalArgumentException::class)
    fun buildTestRequest(url: String?): Request {
        // A null or empty URL throws here, and testUrlLatency catches it and reports -1.
        if (url.isNullOrEmpty()) {
            throw IllegalArgumentException("URL不能为空！")
        }
        var spURL: String = url
        val patt = """http"""
        if (!spURL.startsWith(patt)) {
            spURL = "https://${spURL}/v1/common/appconfig"
        }
        val header = defaultHeaders.toHeaders()
        return Request.Builder()
            .url(spURL)
            .headers(header)
            .head()
            .get()
            .build()
    }

}
