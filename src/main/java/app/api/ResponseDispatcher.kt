/*
 * Turns a download callback's success or failure into a single ResultCallback.onResult(code,
 * message) call. On success the data is cast to CommonResponse, and its status and msg are
 * forwarded. On failure the code and message pass through unchanged. Every kind value, including
 * ones outside the three constants, takes the same path.
 */
package app.api

import callback.DownloadState
import callback.ResultCallback
import com.chat.base.net.entity.CommonResponse

class ResponseDispatcher(val callback: ResultCallback, val kind: Int) : DownloadState {

    override fun onSuccess(data: Any?) {
        when (kind) {
            CALL_A -> {
                // The cast throws if data is null or is not a CommonResponse, so onResult is never
                // reached in that case.
                val model = data as CommonResponse
                callback.onResult(model.status, model.msg)
            }
            CALL_B -> {
                val model = data as CommonResponse
                callback.onResult(model.status, model.msg)
            }
            CALL_C -> {
                val model = data as CommonResponse
                callback.onResult(model.status, model.msg)
            }
            else -> {
                val model = data as CommonResponse
                callback.onResult(model.status, model.msg)
            }
        }
    }

    override fun onFail(code: Int, msg: String) {
        when (kind) {
            CALL_A -> callback.onResult(code, msg)
            CALL_B -> callback.onResult(code, msg)
            CALL_C -> callback.onResult(code, msg)
            else -> callback.onResult(code, msg)
        }
    }

    companion object {
        /**
         * These constants are the expected values of kind; any other value falls through to the
         * else branches.
         */
        const val CALL_A = 0
        const val CALL_B = 1
        const val CALL_C = 2
    }
}
