package com.chat.login.ui;

import androidx.activity.result.ActivityResult;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Resets the login password; a chosen area code comes back as an activity result. */
public class WKResetLoginPwdActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String code = "0086";

    public static void handleActivityResult(WKResetLoginPwdActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
            }
        }
    }
}
