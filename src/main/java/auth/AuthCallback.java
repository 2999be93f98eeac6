package auth;

import android.app.Activity;

import com.chat.base.net.entity.CommonResponse;
import com.chat.login.ui.LoginAuthActivity;

import request.RequestCallback;

/**
 * Answer of the login authorisation request: on success the screen returns RESULT_OK and
 * closes; on failure the server message is shown.
 */
public final class AuthCallback implements RequestCallback {
    public final LoginAuthActivity activity;

    public AuthCallback(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof CommonResponse && ((CommonResponse) result).status != 200) {
            activity.showToast(((CommonResponse) result).msg);
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
