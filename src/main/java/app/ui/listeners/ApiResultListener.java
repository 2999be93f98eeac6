package app.ui.listeners;

import com.chat.base.net.entity.CommonResponse;

import app.callback.ResultCallback;
import request.RequestCallback;

/**
 * Turns a request's outcome into (code, message) for a result callback; kind names the request
 * (1: accepting a group invite).
 */
public final class ApiResultListener implements RequestCallback {
    public final ResultCallback callback;
    public final int kind;

    public ApiResultListener(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onResult(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof CommonResponse) {
            CommonResponse r = (CommonResponse) result;
            callback.onResult(r.status, r.msg);
        } else {
            callback.onResult(200, "");
        }
    }
}
