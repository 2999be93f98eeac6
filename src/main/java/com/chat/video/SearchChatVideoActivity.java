package com.chat.video;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Videos of a chat. */
public class SearchChatVideoActivity extends WKBaseActivity<ViewBinding> {
    /** The chat searched (extras channel_id / channel_type). */
    public String channelId = "";
    public byte channelType;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initPresenter() {
        String id = getIntent().getStringExtra("channel_id");
        if (id != null) channelId = id;
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
    }
}
