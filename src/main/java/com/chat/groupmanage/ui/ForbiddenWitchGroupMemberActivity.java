package com.chat.groupmanage.ui;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Picks how long a group member is muted. */
public class ForbiddenWitchGroupMemberActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public TextView confirmBtn;

    @Override
    public void initView() {
        confirmBtn = rightTv;
    }
}
