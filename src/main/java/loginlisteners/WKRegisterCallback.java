/*
 * Adapter that forwards WKRegisterActivity's callbacks to its static handlers. App config results
 * go to handleAppConfig with code, message and config unchanged, and activity results go to
 * handleActivityResult. It keeps no state beyond the activity reference.
 */
package loginlisteners;

import com.chat.base.common.AppConfigCallback;
import com.chat.base.entity.WKAPPConfig;
import com.chat.login.ui.WKRegisterActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WKRegisterCallback implements AppConfigCallback, ActivityResultCallback {
    public final WKRegisterActivity activity;

    public WKRegisterCallback(WKRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAppConfigResult(int code, String msg, WKAPPConfig config) {
        WKRegisterActivity.handleAppConfig(this.activity, code, msg, config);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        WKRegisterActivity.handleActivityResult(this.activity, activityResult);
    }
}
