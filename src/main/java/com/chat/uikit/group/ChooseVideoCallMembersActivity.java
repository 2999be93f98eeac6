package com.chat.uikit.group;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Chooses group members for a video call. */
public class ChooseVideoCallMembersActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
