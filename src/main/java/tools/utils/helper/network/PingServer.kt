/*
 * Tests TCP reachability by connecting a socket and reports the result and elapsed time through
 * the callback.
 */
package tools.utils.helper.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

internal fun pingServer(
    ipAddress: String,
    port: Int,
    startTime: Long,
    onResult: (isReachable: Boolean, latency: Long) -> Unit
) {
    var isReachable = false
    try {
        val socket = Socket()
        socket.connect(InetSocketAddress(ipAddress, port), 2000) // Timeout 2000ms
        socket.close()
        isReachable = true
    } catch (e: IOException) {
        isReachable = false
    }
    // Latency counts from the caller's startTime, so it includes time spent before this call.
    onResult(isReachable, System.currentTimeMillis() - startTime)
}
