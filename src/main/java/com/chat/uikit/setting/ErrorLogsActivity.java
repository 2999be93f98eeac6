package com.chat.uikit.setting;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Shows the stored error logs. */
public class ErrorLogsActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
