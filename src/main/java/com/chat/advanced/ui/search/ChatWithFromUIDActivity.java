/*
 * Loads the stored messages of group channel_id, keeps those sent by from_uid and shows them
 * through a MsgRowAdapter, whose row clicks open the chat.
 */
package com.chat.advanced.ui.search;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.ChatWithFromuidBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import java.util.ArrayList;
import java.util.List;

/** Messages one member sent in a group (extras channel_id, from_uid), newest first; a tap opens the chat there. */
public class ChatWithFromUIDActivity extends WKBaseActivity<ChatWithFromuidBinding> {
    @Override
    public ChatWithFromuidBinding getViewBinding() {
        return ChatWithFromuidBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    public String channelId = "";
    public String fromUid = "";
    public int page = 1;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_find_group_member);
    }

    @Override
    public void initView() {
        channelId = stringExtra("channel_id");
        fromUid = stringExtra("from_uid");
        adapter = new MsgRowAdapter();
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener(new b_2(this, 11)::j);
    }

    @Override
    public void initData() {
        List<WKMsg> found = new ArrayList<>();
        // Channel type is fixed at 2 and the limit at Integer.MAX_VALUE, so the channel's whole
        // stored history is scanned on the main thread.
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(channelId, (byte) 2, Integer.MAX_VALUE)) {
            // Inserting at index 0 reverses the store's order. A missing from_uid extra becomes ""
            // and matches only messages with an empty sender.
            if (fromUid.equals(msg.fromUID)) found.add(0, msg);
        }
        adapter.setList(found);
        wkVBinding.noDataView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Missing extras become empty strings.
     */
    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
