/*
 * Adapts a request callback to a ResultCallback. A successful response is read as a CommonResponse
 * and its status and msg are forwarded, and a failure passes its code and message through
 * unchanged.
 */
package app.callback

import com.chat.base.net.entity.CommonResponse

import request.RequestCallback
import request.ResultCallback

/**
 * Forwards a request's outcome to a [ResultCallback] as a status code and message.
 */
class ResponseForwarder(@JvmField val callback: ResultCallback, @JvmField val kind: Int) :
    RequestCallback {
    override fun onSuccess(data: Any?) {
        // Both kind branches run the same code, so kind does not change the outcome; data that is
        // not a CommonResponse makes the cast throw.
        when (kind) {
            1 -> {
                val response = data as CommonResponse
                callback.onResult(response.status, response.msg)
            }

            else -> {
                val response = data as CommonResponse
                callback.onResult(response.status, response.msg)
            }
        }
    }

    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            1 -> callback.onResult(code, msg)
            else -> callback.onResult(code, msg)
        }
    }
}
