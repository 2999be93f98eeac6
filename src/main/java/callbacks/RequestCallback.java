package callbacks;

import com.chat.base.base.WKBaseModel.IRequestResultListener;
import com.chat.base.net.entity.CommonResponse;

import callback.ResultCallback;

/**
 * Passes the outcome of a plain server request (a CommonResponse) on to a result callback as
 * (code, message): the response's status and msg on success, the error code and message on
 * failure. kind 1 is the send-code request of the destroy-account screen.
 */
public final class RequestCallback implements IRequestResultListener<Object> {
    public final Object target;
    public final int kind;

    public RequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof CommonResponse) {
            CommonResponse response = (CommonResponse) result;
            deliver(response.status, response.msg);
        } else {
            deliver(200, "");
        }
    }

    @Override
    public void onFail(int code, String msg) {
        deliver(code, msg);
    }

    private void deliver(int code, String msg) {
        if (target instanceof ResultCallback) ((ResultCallback) target).onResult(code, msg);
    }
}
