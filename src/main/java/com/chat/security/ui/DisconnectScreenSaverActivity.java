package com.chat.security.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Shown while the connection is lost; closes when it comes back. */
public class DisconnectScreenSaverActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
