package com.chat.security.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Sets the chat password. */
public class ChatPwdActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public static void handleClick(ChatPwdActivity activity) {
        activity.finish();
    }
}
