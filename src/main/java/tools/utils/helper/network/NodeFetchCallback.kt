/*
 * Bridges an OkHttp callback to a suspended coroutine, resuming it with a pair of response text
 * and error message. On success, the body is in the first slot. On failure, the first slot is null
 * and the message is in the second. A successful response also starts
 * fetchNodesFromRemoteOnResponse on the IO dispatcher without waiting for it, then resumes the
 * caller.
 */
package tools.utils.helper.network

import android.content.Context
import android.util.Log
import io.ktor.http.cio.h_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair
import kotlin.Result
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class NodeFetchCallback(
    val continuation: CancellableContinuation<Pair<Any?, String?>>,
    val context: Context
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val msg = "fetchNodesFromRemote: $e"
        if (h_2.b) {
            Log.d("NetworkLines", msg)
        }
        // Checking isActive skips resuming a continuation that was cancelled or has already
        // completed.
        if (continuation.isActive) {
            // Failures are delivered as Result.success with the message in the second slot, so the
            // awaiting code never receives an exception.
            val errorResult = Result.success(Pair<Any?, String?>(null, e.message ?: "获取节点失败"))
            continuation.resumeWith(errorResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Both checks are required, so other 2xx codes such as 204 take the error path.
        if (response.isSuccessful && response.code == 200) {
            // string() reads and closes the body, and the same text then feeds the log, the
            // background call and the result.
            val responseBody = response.body?.string()

            val msg = "fetchNodesFromRemote: $responseBody"
            if (h_2.b) {
                Log.d("NetworkLines", msg)
            }

            // A new scope is created for each response and is not kept, so this work is neither
            // awaited nor cancelled with the caller.
            CoroutineScope(Dispatchers.IO).launch {
                fetchNodesFromRemoteOnResponse(
                    responseBody,
                    context
                )
            }

            if (continuation.isActive) {
                val successResult = Result.success(Pair<Any?, String?>(responseBody, null))
                continuation.resumeWith(successResult)
            }
        } else {
            val error = "Http error code: ${response.code} ${response.message}"
            // The body is never read on this path, so it is closed explicitly here.
            response.close()
            if (continuation.isActive) {
                val errorResult = Result.success(Pair<Any?, String?>(null, "获取节点失败: $error"))
                continuation.resumeWith(errorResult)
            }
        }
    }
}
