package com.chat.uikit.user;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.enity.UserQr;

/** The user's QR card. */
public class UserQrActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public static void onQrResult(Object activity, int code, String msg, UserQr userQr) {
        UserQrActivity a = (UserQrActivity) activity;
        if (code != 200) {
            a.showToast(msg);
        }
    }
}
