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

    /** The search entries registered under "str_search_chat_content" (images, files, date, members...); a tap runs the entry's callback. */
    public final com.chad.library.adapter.base.BaseQuickAdapter<chatmodel.TextCallback, com.chad.library.adapter.base.viewholder.BaseViewHolder> entryAdapter =
            new com.chad.library.adapter.base.BaseQuickAdapter<chatmodel.TextCallback, com.chad.library.adapter.base.viewholder.BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, chatmodel.TextCallback item) {
                    holder.setText(android.R.id.text1, item.text);
                }
            };

    @Override
    public void initView() {
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        initAdapter(list, entryAdapter);
        entryAdapter.setOnItemClickListener(new app.chat.menu.RecordItemClickListener(this, 0)::onItemClick);
        java.util.List<chatmodel.TextCallback> entries = new java.util.ArrayList<>();
        for (Object entry : manager.ChatManager.instance.query(new com.lorvevan.wukongim.entity.WKChannel(channelId, channelType), "str_search_chat_content")) {
            if (entry instanceof chatmodel.TextCallback) entries.add((chatmodel.TextCallback) entry);
        }
        entryAdapter.setList(entries);
        ((android.view.ViewGroup) titleBar.getParent()).addView(list);
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
