/*
 * Live search over the local IM store. Each edit trims the input, looks up type 1 and type 2
 * channels by name, and searches messages, filling three result lists. Message hits are grouped
 * per chat under a "type/id" key, which fixes the chats' order and counts their hits; the counts
 * are read back when rows bind. The static handlers open a chat, the per-chat message list, a user
 * or group detail screen, or the user search carrying the current key.
 */
package com.chat.uikit.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.list.adapter.SearchAllBackClickListener;
import app.list.adapter.SearchAllItemClickListener;
import app.ui.binding.SearchAllBinding;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.listeners.KeyboardDismissListener;

/** Searches contacts, groups and messages. */
public class SearchAllActivity extends WKBaseActivity<SearchAllBinding> {
    @Override
    public SearchAllBinding getViewBinding() {
        return SearchAllBinding.inflate(getLayoutInflater());
    }

    /** The typed key, and per chat ("type/id") how many of its messages hold it. */
    public String searchKey = "";
    /**
     * Rebuilt on every search. For example, three hits in group "abc" store 3 under "2/abc".
     */
    private final Map<String, Integer> msgCounts = new HashMap<>();

    /** Users (type 1), groups (type 2) whose name holds the key, and the chats whose messages hold it. */
    public final BaseQuickAdapter<WKChannel, BaseViewHolder> userAdapter = channelAdapter();
    public final BaseQuickAdapter<WKChannel, BaseViewHolder> groupAdapter = channelAdapter();
    public final BaseQuickAdapter<WKChannel, BaseViewHolder> msgAdapter = channelAdapter();

    /**
     * All three lists share one row layout and binder; only the message list shows a hit count.
     */
    private BaseQuickAdapter<WKChannel, BaseViewHolder> channelAdapter() {
        return new BaseQuickAdapter<WKChannel, BaseViewHolder>(R.layout.chatsettings_msg_item) {
            @Override
            protected void convert(BaseViewHolder holder, WKChannel item) {
                ((AvatarView) holder.getView(R.id.avatarView)).showAvatar(item.channelID, item.channelType);
                // The name falls back from remark to name to the raw channel id.
                holder.setText(R.id.nameTv, !TextUtils.isEmpty(item.channelRemark) ? item.channelRemark
                        : !TextUtils.isEmpty(item.channelName) ? item.channelName : item.channelID);
                // Looked up for every adapter but shown only when this binder belongs to
                // msgAdapter. User and group rows get an empty second line even if their chat has
                // hits.
                Integer count = msgCounts.get(item.channelType + "/" + item.channelID);
                holder.setText(R.id.contentTv, this == msgAdapter && count != null ? getString(R.string.search_all_msg_count, count) : "");
            }
        };
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.userRecyclerView, userAdapter);
        initAdapter(wkVBinding.groupRecyclerView, groupAdapter);
        initAdapter(wkVBinding.msgRecyclerView, msgAdapter);
        // Taps on users and groups use mode 0; a message chat uses mode 2.
        userAdapter.setOnItemClickListener(new SearchAllItemClickListener(this, 0)::onItemClick);
        groupAdapter.setOnItemClickListener(new SearchAllItemClickListener(this, 0)::onItemClick);
        // a long press: the user's or the group's details
        userAdapter.setOnItemLongClickListener(new SearchAllItemClickListener(this, 1)::onItemClick);
        groupAdapter.setOnItemLongClickListener(new SearchAllItemClickListener(this, 1)::onItemClick);
        msgAdapter.setOnItemClickListener(new SearchAllItemClickListener(this, 2)::onItemClick);
    }

    @Override
    public void initListener() {
        wkVBinding.cancelTv.setOnClickListener(new SearchAllBackClickListener(this, 0));
        wkVBinding.findUserLayout.setOnClickListener(new SearchAllBackClickListener(this, 1));
        wkVBinding.searchEt.setOnEditorActionListener(new KeyboardDismissListener(this, 6));
        // Searches on every edit with surrounding spaces trimmed, so a key of only spaces counts
        // as empty.
        wkVBinding.searchEt.addTextChangedListener(new AfterTextChangedWatcher(s -> search(s.toString().trim())));
    }

    /** An empty key hides the results; otherwise each section shows only when it found something. */
    private void search(String key) {
        // Stored before querying, so the per-chat list and the user search launched later get the
        // key that produced the shown results.
        searchKey = key;
        boolean empty = key.isEmpty();
        wkVBinding.resultView.setVisibility(empty ? View.GONE : View.VISIBLE);
        wkVBinding.searchKeyTv.setText(key);
        // An empty key skips all three queries and uses empty lists, which also hides every
        // section below.
        List<WKChannel> users = empty ? new ArrayList<>() : WKIM.getInstance().getChannelManager().searchWithChannelType(key, (byte) 1);
        List<WKChannel> groups = empty ? new ArrayList<>() : WKIM.getInstance().getChannelManager().searchWithChannelType(key, (byte) 2);
        // LinkedHashMap keeps chats in the order their first hit came back.
        Map<String, WKChannel> chats = new LinkedHashMap<>();
        msgCounts.clear();
        for (WKMsg msg : empty ? new ArrayList<WKMsg>() : WKIM.getInstance().getMsgManager().search(key)) {
            String chat = msg.channelType + "/" + msg.channelID;
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(msg.channelID, msg.channelType);
            // A chat unknown to the channel manager still gets a row, built from the message's id
            // and type alone.
            if (!chats.containsKey(chat)) chats.put(chat, channel == null ? new WKChannel(msg.channelID, msg.channelType) : channel);
            // Counts every hit. For example, hits in chats A, B, A give A 2 and B 1, with A listed
            // before B.
            msgCounts.put(chat, msgCounts.containsKey(chat) ? msgCounts.get(chat) + 1 : 1);
        }
        showSection(wkVBinding.userLayout, userAdapter, users);
        showSection(wkVBinding.groupLayout, groupAdapter, groups);
        showSection(wkVBinding.msgLayout, msgAdapter, new ArrayList<>(chats.values()));
        // The no-data text shows only when all three lists came back empty, which includes the
        // empty-key case.
        wkVBinding.tvNoData.setVisibility(users.isEmpty() && groups.isEmpty() && chats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the list, then hides the section's header layout when it has no rows.
     */
    private static void showSection(View layout, BaseQuickAdapter<WKChannel, BaseViewHolder> adapter, List<WKChannel> rows) {
        adapter.setList(rows);
        layout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A tap on a result row: a channel opens its chat. */
    public static void handleResultItemClick(SearchAllActivity activity,
                                             BaseQuickAdapter adapter, int position) {
        // A position outside the current data yields no item, so nothing opens.
        Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
        if (item instanceof WKChannel) {
            WKChannel channel = (WKChannel) item;
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("channelId", channel.channelID);
            intent.putExtra("channelType", channel.channelType);
            activity.startActivity(intent);
        }
    }

    /** The row's primary action: a chat of the message results lists its messages that hold the key, any other row opens its chat. */
    public static void handleItemPrimaryAction(SearchAllActivity activity,
                                               BaseQuickAdapter adapter, int position) {
        // Only msgAdapter rows open the filtered message list; user and group rows go straight to
        // their chat.
        if (adapter != activity.msgAdapter) {
            handleResultItemClick(activity, adapter, position);
            return;
        }
        WKChannel channel = activity.msgAdapter.getItem(position);
        Intent intent = new Intent(activity, SearchMsgResultActivity.class);
        intent.putExtra("channelID", channel.channelID);
        intent.putExtra("channelType", channel.channelType);
        // The last search's key travels along, so the next screen repeats that search and keeps
        // only this chat's messages.
        intent.putExtra("searchKey", activity.searchKey);
        activity.startActivity(intent);
    }

    /** The row's secondary action: a person opens the user's detail, a group its detail screen. */
    public static void handleItemSecondaryAction(SearchAllActivity activity,
                                                 BaseQuickAdapter adapter, int position) {
        Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
        if (item instanceof WKChannel) {
            WKChannel channel = (WKChannel) item;
            Intent intent;
            // Type 2 is treated as a group. Every other type opens the user detail, with the
            // channel id passed as uid.
            if (channel.channelType == 2) {
                intent = new Intent(activity, GroupDetailActivity.class);
                intent.putExtra("channelID", channel.channelID);
            } else {
                intent = new Intent(activity, UserDetailActivity.class);
                intent.putExtra("uid", channel.channelID);
            }
            activity.startActivity(intent);
        }
    }

    /** The "look up a user" row: the user search, with the typed key. */
    public static void handleActionClick(SearchAllActivity activity) {
        // Passes the current key even when empty; the user search then leaves its field blank and
        // does not search.
        activity.startActivity(new Intent(activity, SearchUserActivity.class).putExtra("searchKey", activity.searchKey));
    }
}
