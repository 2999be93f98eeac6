package com.chat.uikit;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** The main screen after login: conversations, contacts and me. */
public class TabActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
