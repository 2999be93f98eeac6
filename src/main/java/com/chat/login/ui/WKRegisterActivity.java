package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Account registration. */
public class WKRegisterActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
