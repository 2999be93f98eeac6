/*
 * Forwards download results to an optional ResultCallback, choosing behaviour by kind. CALL_SILENT
 * is the only kind that tolerates a null callback: it forwards successes only when a callback
 * exists and drops every failure. Every other kind, including unknown values, asserts the callback
 * is non-null. With a null callback those kinds throw NullPointerException instead of reporting.
 */
package app.api

import callback.DownloadState
import callback.ResultCallback
import com.chat.base.net.entity.CommonResponse

class ResponseRouter(val callback: ResultCallback?, val kind: Int) : DownloadState {

    override fun onSuccess(data: Any?) {
        when (kind) {
            CALL_A, CALL_B -> {
                // As in every branch, data must be a non-null CommonResponse or the cast throws
                // before any callback runs.
                val response = data as CommonResponse
                callback!!.onResult(response.status, response.msg)
            }
            CALL_SILENT -> {
                val response = data as CommonResponse
                // The safe call skips reporting when the router was built without a callback.
                callback?.onResult(response.status, response.msg)
            }
            else -> {
                val response = data as CommonResponse
                callback!!.onResult(response.status, response.msg)
            }
        }
    }

    override fun onFail(errorCode: Int, msg: String) {
        when (kind) {
            CALL_A -> callback!!.onResult(errorCode, msg)
            CALL_B -> callback!!.onResult(errorCode, msg)
            // Silent routes swallow failures entirely, even when a callback is present.
            CALL_SILENT -> return
            else -> callback!!.onResult(errorCode, msg)
        }
    }

    companion object {
        const val CALL_A    = 0
        const val CALL_B    = 1
        const val CALL_SILENT = 2

        private fun ignoreFailure(code: Int, msg: String) = Unit
    }
}
