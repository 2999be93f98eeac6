package com.chat.uikit.search;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Searches contacts, groups and messages. */
public class SearchAllActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
