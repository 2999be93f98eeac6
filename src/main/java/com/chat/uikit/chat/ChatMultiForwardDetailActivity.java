package com.chat.uikit.chat;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/** Shows the messages of one merged-forward message (extra "client_msg_no"). */
public class ChatMultiForwardDetailActivity extends WKBaseActivity<ViewBinding> {
    /** Read by listeners to make sure the class is loaded before they act. */
    public static int STATE;

    public String clientMsgNo;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientMsgNo = getIntent().getStringExtra("client_msg_no");
        com.lorvevan.wukongim.WKIM.getInstance().getCMDManager()
                .addCmdListener("chat_multi_forward_detail", new conversation.ChatCmdListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.lorvevan.wukongim.WKIM.getInstance().getCMDManager().removeCmdListener("chat_multi_forward_detail");
    }
}
