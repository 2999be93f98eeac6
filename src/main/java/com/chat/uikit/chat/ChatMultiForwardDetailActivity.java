/*
 * Shows the messages packed inside one merged-forward message. onCreate reads the message number
 * from the intent before the base setup runs. initView then finds that message in the local
 * message store and puts the content's message list into the adapter. A command listener is
 * registered under a fixed key in onCreate and removed under the same key in onDestroy.
 */
package com.chat.uikit.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chat.advanced.ui.search.MsgRowAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import app.ui.binding.CommonListBinding;

/** Shows the messages of one merged-forward message (extra "client_msg_no"). */
public class ChatMultiForwardDetailActivity extends WKBaseActivity<CommonListBinding> {

    public String clientMsgNo;

    public final MsgRowAdapter adapter = new MsgRowAdapter();

    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.chat_row_multi_forward);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate because initView reads this field, so it must exist before
        // any base setup that leads there.
        clientMsgNo = getIntent().getStringExtra("client_msg_no");
        super.onCreate(savedInstanceState);
        // The key must match the one onDestroy removes, or the listener would stay registered
        // after this screen closes.
        WKIM.getInstance().getCMDManager()
                .addCmdListener("chat_multi_forward_detail", new conversation.ChatCmdListener(this, 2));
    }

    /** The forwarded messages, in the order they were sent. */
    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        // The empty-state label stays hidden, even when no message or no list is found.
        wkVBinding.nodataTv.setVisibility(View.GONE);
        WKMsg msg = WKIM.getInstance().getMsgManager().getWithClientMsgNO(clientMsgNo);
        // A missing message or a different content type leaves the list empty instead of failing.
        if (msg != null && msg.baseContentMsgModel instanceof WKMultiForwardContent) {
            adapter.setList(((WKMultiForwardContent) msg.baseContentMsgModel).msgList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getCMDManager().removeCmdListener("chat_multi_forward_detail");
    }
}
