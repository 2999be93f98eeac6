package com.chat.uikit.user;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Edits one profile field. */
public class UpdateUserInfoActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public static void handleUpdateResult(UpdateUserInfoActivity activity, int code, String msg) {
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(msg);
        }
    }
}
