package com.chat.video;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Videos of a chat. */
public class SearchChatVideoActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
