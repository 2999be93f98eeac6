package com.chat.richeditor.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Chooses a group member to mention. */
public class ChooseGroupMemberActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
