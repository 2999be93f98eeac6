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
}
