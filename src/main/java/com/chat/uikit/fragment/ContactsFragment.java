/*
 * Builds the contacts tab list from two sources: entries registered with ChatManager under
 * "mail_list" that carry a click callback, followed by the followed one-to-one channels from the
 * IM channel store. loadContacts fills the adapter on each resume and whenever the
 * "refresh_contacts" event arrives. Each load also starts syncFriends, which asks the server for
 * friends changed since a per-user version kept in ConfigStore. The event listener is registered
 * in onCreate and removed in onDestroy, so it is tied to the fragment's lifetime.
 */
package com.chat.uikit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.config.ConfigStore;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.google.common.reflect.x_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

import app.api.FriendApi;
import app.api.FriendModel;
import app.chat.menu.NavigationClickListener;
import app.ui.binding.ContactsBinding;
import events.AppEvents;

/** The contacts tab: friends listed by channel. */
@SuppressWarnings("deprecation")
public class ContactsFragment extends Fragment {
    /** A contact row: a friend, or an entry registered under "mail_list" (new friends, groups, labels...). */
    public static class Item {
        /**
         * loadContacts sets exactly one of channel or entry per row; convert and the click handler
         * both test entry first to tell the kinds apart.
         */
        public WKChannel channel;
        public androidx.emoji2.text.i_2 entry;
    }

    public BaseQuickAdapter<Item, BaseViewHolder> adapter =
            new BaseQuickAdapter<Item, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, Item item) {
                    if (item.entry != null) {
                        // Only CountItem entries carry a count. A count of 0, or any other entry
                        // type, shows the text alone, while a count of 3 appends " (3)".
                        int count = item.entry instanceof chatmodel.CountItem ? ((chatmodel.CountItem) item.entry).count : 0;
                        holder.setText(android.R.id.text1, count > 0 ? item.entry.b + " (" + count + ")" : item.entry.b);
                        return;
                    }
                    WKChannel channel = item.channel;
                    // A non-empty remark wins over the channel name; with both empty, the raw
                    // channelID is shown.
                    String name = !TextUtils.isEmpty(channel.channelRemark) ? channel.channelRemark : channel.channelName;
                    holder.setText(android.R.id.text1, TextUtils.isEmpty(name) ? channel.channelID : name);
                }
            };

    /** Friend sync posts "refresh_contacts" when it has stored the friends. */
    private final AppEvents.Listener refreshListener = data -> loadContacts();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which must pass this same listener instance.
        AppEvents.instance.register("refresh_contacts", refreshListener);
    }

    /** The friend list; a tapped friend opens the user's screen. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactsBinding binding = ContactsBinding.inflate(inflater, container, false);
        binding.titleTv.setText(R.string.tab_contacts);
        binding.rightIv.setOnClickListener(new NavigationClickListener(2));
        adapter.setOnItemClickListener((a, view, position) -> {
            Item item = adapter.getItem(position);
            // loadContacts only admits entries whose callback passes the ClickCallback instanceof
            // check, so the cast below holds for every entry row.
            if (item.entry != null) {
                ((chatmodel.ClickCallback) item.entry.c).onClick();
                return;
            }
            Intent intent = new Intent(getActivity(), UserDetailActivity.class);
            // Friend rows pass their channelID as the "uid" extra of the user screen.
            intent.putExtra("uid", adapter.getItem(position).channel.channelID);
            startActivity(intent);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also starts a friend sync each time the tab comes back to the
        // front.
        loadContacts();
    }

    /** Asks the server for the friends changed since the last sync; the sync result stores them and posts "refresh_contacts". */
    public void syncFriends() {
        String uid = ChatConfig.getUid();
        if (TextUtils.isEmpty(uid)) return;
        // The version is kept per user, so uid u1 uses friend_sync_version_u1 and switching
        // accounts does not reuse another user's version. With none stored, getLong returns 0.
        String key = "friend_sync_version_" + uid;
        FriendModel.instance.request(WKBaseModel.createService(FriendApi.class)
                .syncFriends(ConfigStore.getInstance().getLong(key, 0), 1000, 1), new x_2(null, key, (Object) null, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEvents.instance.unregister("refresh_contacts", refreshListener);
    }

    /**
     * Lists the registered "mail_list" entries that have a name, then the stored friends: followed one-to-one
     * channels; then asks the server for changed friends (a change posts "refresh_contacts", which lists again).
     */
    public void loadContacts() {
        List<Item> rows = new ArrayList<>();
        for (Object registered : manager.ChatManager.instance.query(getContext(), "mail_list")) {
            if (!(registered instanceof androidx.emoji2.text.i_2)) continue;
            androidx.emoji2.text.i_2 entry = (androidx.emoji2.text.i_2) registered;
            if (entry.b != null && entry.c instanceof chatmodel.ClickCallback) {
                Item item = new Item();
                item.entry = entry;
                rows.add(item);
            }
        }
        for (WKChannel channel : WKIM.getInstance().getChannelManager().getWithFollowAndStatus((byte) 1, 1, 1)) {
            Item item = new Item();
            item.channel = channel;
            rows.add(item);
        }
        adapter.setList(rows);
        // The list is first shown from local data; the server's answer only changes it later,
        // through the event.
        syncFriends();
    }

    /** Header tap: refreshes the list. */
    public static void handleClick(ContactsFragment fragment) {
        // notifyDataSetChanged redraws the rows from the adapter's current list without reading
        // the registry or the channel store again.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
