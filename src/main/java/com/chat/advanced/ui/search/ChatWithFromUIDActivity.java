package com.chat.advanced.ui.search;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Messages one member sent in a group (extras channel_id, from_uid). */
public class ChatWithFromUIDActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public String channelId = "";
    public String fromUid = "";
    public int page = 1;

    @Override
    public void initData() {
        channelId = stringExtra("channel_id");
        fromUid = stringExtra("from_uid");
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
