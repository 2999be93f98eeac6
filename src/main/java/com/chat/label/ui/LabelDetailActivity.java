package com.chat.label.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.DialogUtils;
import com.chat.rtc.R;

/** One contact label and its members. */
public class LabelDetailActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String authCode = "";

    /** Confirmation dialog whose sure button runs the callback. */
    public void showDialog(String content, ClickCallback callback) {
        DialogUtils.showDialog(this, "", content, true, getString(android.R.string.cancel), getString(android.R.string.ok), 0, callback);
    }
}
