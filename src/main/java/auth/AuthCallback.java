package auth;

import com.chat.base.net.entity.CommonResponse;
import com.chat.login.ui.LoginAuthActivity;

import loginlisteners.LoginAuthResultListener;
import request.RequestCallback;

/**
 * Answer of the login check request (the server texts the check code): the status and message go
 * to the screen's LoginAuthResultListener, which opens the code screen on 200 and shows a refusal.
 */
public final class AuthCallback implements RequestCallback {
    public final LoginAuthActivity activity;

    public AuthCallback(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        new LoginAuthResultListener(activity).onResult(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = result instanceof CommonResponse ? (CommonResponse) result : new CommonResponse();
        new LoginAuthResultListener(activity).onResult(response.status == 0 ? 200 : response.status, response.msg);
    }
}
