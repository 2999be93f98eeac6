/*
 * Shows the chat's search entries until the user types, then swaps to a list of matching messages.
 * initPresenter reads the channel from the extras, because the base activity calls it before
 * initView. initView then uses the channel to ask ChatManager for the entries registered under
 * "str_search_chat_content". Each text change reruns search over the channel's stored history.
 * Both lists use RecordItemClickListener, with kind 0 for entries and 1 for messages.
 */
package com.chat.advanced.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

import app.chat.menu.RecordItemClickListener;
import app.ui.binding2.SearchRecordBinding;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.listeners.KeyboardDismissListener;
import chatmodel.TextCallback;
import manager.ChatManager;

/** Search of a chat's message records: by keyword, or through the search entries (images, files, date, members...). */
public class RecordActivity extends WKBaseActivity<SearchRecordBinding> {
    /** The searched chat's channel, from the "channel_id" / "channel_type" extras. */
    public String channelId = "";
    /**
     * 0 when the channel_type extra is absent.
     */
    public byte channelType;

    @Override
    public SearchRecordBinding getViewBinding() {
        return SearchRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        String id = getIntent().getStringExtra("channel_id");
        if (id != null) channelId = id;
        channelType = getIntent().getByteExtra("channel_type", (byte) 0);
    }

    /** The search entries registered under "str_search_chat_content" (images, files, date, members...); a tap runs the entry's callback. */
    public final BaseQuickAdapter<TextCallback, BaseViewHolder> entryAdapter =
            new BaseQuickAdapter<TextCallback, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, TextCallback item) {
                    holder.setText(android.R.id.text1, item.text);
                }
            };

    /** The messages whose words hold the keyword, newest first; a tap opens the chat there. */
    public final MsgRowAdapter msgAdapter = new MsgRowAdapter();

    @Override
    public void initView() {
        initAdapter(wkVBinding.typeRecyclerView, entryAdapter);
        entryAdapter.setOnItemClickListener(new RecordItemClickListener(this, 0)::onItemClick);
        List<TextCallback> entries = new ArrayList<>();
        // Only results that are TextCallback instances are kept; anything else the query returns
        // is dropped.
        for (Object entry : ChatManager.instance.query(new WKChannel(channelId, channelType), "str_search_chat_content")) {
            if (entry instanceof TextCallback) entries.add((TextCallback) entry);
        }
        entryAdapter.setList(entries);
        initAdapter(wkVBinding.recyclerView, msgAdapter);
        msgAdapter.setOnItemClickListener(new RecordItemClickListener(this, 1)::onItemClick);
        // The result list stays hidden until a keyword is typed.
        wkVBinding.resultView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        wkVBinding.cancelTv.setOnClickListener(new ViewClickHandler(this, 6));
        wkVBinding.searchEt.setOnEditorActionListener(new KeyboardDismissListener(this, 2));
        // The text is trimmed, so a keyword of only spaces counts as empty and brings the entries
        // back.
        wkVBinding.searchEt.addTextChangedListener(new AfterTextChangedWatcher(s -> search(s.toString().trim())));
    }

    /** An empty keyword shows the search entries again; otherwise the chat's messages that hold it. */
    private void search(String key) {
        boolean empty = key.isEmpty();
        wkVBinding.searchTypeLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        wkVBinding.resultView.setVisibility(empty ? View.GONE : View.VISIBLE);
        List<WKMsg> found = new ArrayList<>();
        if (!empty) {
            // Each call reloads the channel's full stored history with no limit, once per text
            // change.
            for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(channelId, channelType, Integer.MAX_VALUE)) {
                String words = msg.baseContentMsgModel == null ? null : msg.baseContentMsgModel.getDisplayContent();
                // The match is a case-insensitive substring: keyword "HeL" finds "hello". Messages
                // with no content model or no display text are skipped, and inserting at index 0
                // reverses the store's order.
                if (words != null && words.toLowerCase().contains(key.toLowerCase())) found.add(0, msg);
            }
        }
        msgAdapter.setList(found);
        // The no-data text appears only for a non-empty keyword with no hits, never while the
        // entries are shown.
        wkVBinding.nodataTv.setVisibility(!empty && found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
