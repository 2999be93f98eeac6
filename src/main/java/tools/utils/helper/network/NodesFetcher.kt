/*
 * Fetches a node list from a URL through the shared instance's client, suspending until
 * NodeFetchCallback resumes with the body and error pair.
 */
package tools.utils.helper.network

import android.content.Context
import okhttp3.Request
import kotlinx.coroutines.suspendCancellableCoroutine

class NodesFetcher : NetworkClientBase() {
    companion object {
        val instance = NodesFetcher()
        suspend fun fetchNodes(context: Context, url: String): Pair<Any?, String?> {
            val request = Request.Builder()
                .url(url)
                .build()
            // The call is enqueued asynchronously, and no cancellation handler is registered, so
            // cancelling the coroutine does not cancel the OkHttp call.
            return suspendCancellableCoroutine {
                instance.getClient()
                    .newCall(request)
                    .enqueue(NodeFetchCallback(it, context))
            }
        }
    }
}
