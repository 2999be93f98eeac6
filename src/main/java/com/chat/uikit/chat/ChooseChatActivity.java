package com.chat.uikit.chat;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import java.util.ArrayList;
import java.util.List;

/** Chooses up to 9 chats to send to. */
public class ChooseChatActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public final List<Object> chatList = new ArrayList<>();
    public TextView confirmBtn;

    @Override
    public void initView() {
        confirmBtn = rightTv;
        // The new-chat button above the list: choosing contacts starts a new chat.
        TextView newChat = new TextView(this);
        newChat.setText(com.funny.chat.R.string.start_group_chat);
        newChat.setOnClickListener(new app.sticker.ui.ActionClickListener(this, 2));
        ((android.view.ViewGroup) titleBar.getParent()).addView(newChat, 1);
    }
}
