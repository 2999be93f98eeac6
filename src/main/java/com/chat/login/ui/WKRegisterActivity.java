package com.chat.login.ui;

import androidx.activity.result.ActivityResult;
import androidx.viewbinding.ViewBinding;
import com.chat.base.config.AppConfigStore;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.base.WKBaseActivity;

/** Account registration. */
public class WKRegisterActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    /** The chosen area code for the phone number. */
    public String code = "0086";

    /** The server's app config: kept when it came (200), otherwise its message is shown. */
    public static void handleAppConfig(WKRegisterActivity activity, int code, String msg, WKAPPConfig config) {
        if (code == 200 && config != null) {
            AppConfigStore.save(config);
        } else if (msg != null && !msg.isEmpty()) {
            activity.showToast(msg);
        }
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKRegisterActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
            }
        }
    }
}
