package com.chat.uikit.group;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Groups saved to contacts. */
public class SavedGroupsActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
}
