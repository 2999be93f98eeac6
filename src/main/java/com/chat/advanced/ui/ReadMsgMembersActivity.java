package com.chat.advanced.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Members who have read a group message (extras message_id, group_no), loaded page by page. */
public class ReadMsgMembersActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public int page = 1;
    public String messageId = "";
    public String groupNo = "";

    @Override
    public void initData() {
        messageId = stringExtra("message_id");
        groupNo = stringExtra("group_no");
        getData();
    }

    /** Loads the current page of readers. */
    public void getData() {
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
