package com.chat.security.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.DialogUtils;
import com.chat.rtc.R;

/** Enter the code that deletes the account. */
public class InputDestroyAccountCodeActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String authCode = "";

    public void showDialog(String content, ClickCallback callback) {
        DialogUtils.showDialog(this, "", content, true, getString(android.R.string.cancel), getString(android.R.string.ok), 0, callback);
    }
}
