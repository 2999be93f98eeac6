package com.chat.label.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** The user's contact labels. */
public class LabelActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
