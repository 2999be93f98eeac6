/*
 * Single callback object for WKLoginActivity covering four interfaces. Text from the API URL
 * dialog goes to updateApiUrl, and a LoginResult chooses between login auth and success. App
 * config results go to applyAppConfig, and activity results go to handleActivityResult. Each path
 * forwards to the activity without keeping state.
 */
package loginlisteners;

import com.chat.base.common.AppConfigCallback;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.utils.InputCallback;
import com.chat.login.ui.WKLoginActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import chatmodel.LoginResult;
import manager.ChatListener;

public final class WKLoginCallback implements ChatListener, InputCallback, AppConfigCallback, ActivityResultCallback {
    public final WKLoginActivity activity;

    public WKLoginCallback(WKLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(String text) {
        WKLoginActivity.updateApiUrl(this.activity, text);
    }

    /**
     * 处理登录结果
     */
    @Override
    public final Object invoke(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        // Status 0 is the only success value. Any other, such as 1, starts login auth with the
        // user's uid and phone, so the user must be non-null on that path.
        int i2 = loginResult.status;
        UserInfoEntity userInfoEntity = loginResult.user;
        WKLoginActivity wKLoginActivity = this.activity;
        if (i2 != 0) {
            wKLoginActivity.startLoginAuth(userInfoEntity.uid, userInfoEntity.phone);
            return null;
        }
        wKLoginActivity.onLoginSuccess(userInfoEntity);
        return null;
    }

    @Override
    public final void onAppConfigResult(int code, String msg, WKAPPConfig config) {
        // code and msg are not checked; the config is forwarded whatever the outcome.
        WKLoginActivity.applyAppConfig(this.activity, config);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        WKLoginActivity.handleActivityResult(this.activity, activityResult);
    }
}
