/*
 * Adapts a request-result listener to a target's (code, message) callback. kind is stored, but
 * only the target's type decides delivery, and only a VerifyCodeHandler target is told.
 */
package loginapi;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import verify.VerifyCodeHandler;

/**
 * Answer of a login-screen request, passed on as (status, message). Kind 5: the verification-code
 * request, told to its VerifyCodeHandler.
 */
public final class ApiCallback implements WKBaseModel.IRequestResultListener<CommonResponse> {
    public final Object target;
    public final int kind;

    public ApiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(CommonResponse result) {
        // A null body or a status of 0 is reported as 200. For example, status 0 with msg "ok"
        // delivers (200, "ok"), while status 400 is passed on unchanged.
        deliver(result == null ? 200 : (result.status == 0 ? 200 : result.status), result == null ? "" : result.msg);
    }

    @Override
    public void onFail(int code, String msg) {
        deliver(code, msg);
    }

    private void deliver(int code, String msg) {
        if (target instanceof VerifyCodeHandler) ((VerifyCodeHandler) target).onCodeResult(code, msg);
    }
}
