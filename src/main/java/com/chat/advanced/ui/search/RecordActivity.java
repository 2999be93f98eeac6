package com.chat.advanced.ui.search;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Search of a chat's message records. */
public class RecordActivity extends WKBaseActivity<ViewBinding> {
    /** The searched chat's channel, from the "channel_id" / "channel_type" extras. */
    public String channelId = "";
    public byte channelType;

    @Override
    public void initPresenter() {
        String id = getIntent().getStringExtra("channel_id");
        if (id != null) channelId = id;
        channelType = getIntent().getByteExtra("channel_type", (byte) 0);
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
