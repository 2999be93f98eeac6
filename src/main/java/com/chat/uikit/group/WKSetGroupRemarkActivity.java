package com.chat.uikit.group;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Sets the user's remark for a group. */
public class WKSetGroupRemarkActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
