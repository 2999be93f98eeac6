package com.chat.uikit.fragment;

import android.app.Activity;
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
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.UtilsHolder;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.adapter.ChatConversationAdapter$ItemMenu;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.search.SearchAllActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import conversation.ChatCmdListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.UserInfoStore;
import app.chat.menu.NavigationClickListener;
import app.ui.binding.ConversationBinding;
import chatops.ChatOpener;
import conversation.ConversationMenuHandler;
import helper.TimeFormatter;
import chatui.ChatLauncher;
import manager.ChatManager;

/**
 * The conversation list tab. Rows are the IM's conversations; the tab keeps the total unread
 * count of its rows and shows "typing" commands on the matching row.
 */
@SuppressWarnings("deprecation")
public class ChatFragment extends Fragment {
    public final BaseQuickAdapter<ChatConversationMsg, BaseViewHolder> adapter =
            new BaseQuickAdapter<ChatConversationMsg, BaseViewHolder>(R.layout.item_conversation_row) {
                @Override
                protected void convert(BaseViewHolder holder, ChatConversationMsg item) {
                    WKUIConversationMsg msg = item.uiConversationMsg;
                    WKChannel channel = msg.getWkChannel();
                    String name = channel == null ? msg.channelID
                            : !TextUtils.isEmpty(channel.channelRemark) ? channel.channelRemark : channel.channelName;
                    holder.setText(android.R.id.text1, name == null ? "" : name);
                    String last = "";
                    if (!TextUtils.isEmpty(item.typingUserName)) {
                        last = holder.itemView.getContext().getString(R.string.chatrows_typing, item.typingUserName);
                    } else if (msg.getWkMsg() != null && msg.getWkMsg().baseContentMsgModel != null) {
                        last = msg.getWkMsg().baseContentMsgModel.getDisplayContent();
                    }
                    holder.setText(android.R.id.text2, last == null ? "" : last);
                    holder.setText(R.id.unreadCountTv, String.valueOf(msg.unreadCount));
                    holder.setGone(R.id.unreadCountTv, msg.unreadCount <= 0);
                    holder.setGone(R.id.pinnedTv, channel == null || channel.top != 1);
                    holder.setGone(R.id.mutedTv, channel == null || channel.mute != 1);
                    holder.setText(R.id.timeTv, msg.getWkMsg() == null ? "" : TimeFormatter.formatTime(msg.getWkMsg().timestamp * 1000L));
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WKIM.getInstance().getCMDManager().addCmdListener("chat_fragment", new ChatCmdListener(this, 0));
        // a message stored or changed anywhere moves its conversation's last message, time and unread count
        WKIM.getInstance().getMsgManager().addOnRefreshMsgListener("chat_fragment",
                (msg, left) -> { if (getActivity() != null) getActivity().runOnUiThread(() -> onEvent(this)); });
    }

    /** The list; a tapped row opens its chat. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationBinding binding = ConversationBinding.inflate(inflater, container, false);
        adapter.setOnItemClickListener((a, view, position) -> {
            WKUIConversationMsg msg = adapter.getItem(position).uiConversationMsg;
            ChatOpener.openLocked(new ChatLauncher(requireActivity(), msg.channelID, msg.channelType, 0, false));
        });
        // the computer row: the desktop login's view while the user is online on another device (as the server
        // says of the user's own channel), else the web version
        ((View) binding.deviceIv.getParent()).setOnClickListener(v -> {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(ChatConfig.getUid(), (byte) 1);
            WKChannel self = WKIM.getInstance().getChannelManager().getChannel(ChatConfig.getUid(), (byte) 1);
            boolean elsewhere = self != null && self.online == 1 && self.deviceFlag != 0;
            ChatManager.instance.dispatch(requireActivity(), elsewhere ? "show_pc_login_view" : "show_web_login_desc");
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            showMenu(view, adapter.getItem(position).uiConversationMsg);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.rightIv.setOnClickListener(new NavigationClickListener(1));
        // the search row: contacts, groups and messages
        ((View) binding.searchIv.getParent()).setOnClickListener(v -> requireActivity().startActivity(new Intent(requireActivity(), SearchAllActivity.class)));
        return binding.getRoot();
    }

    /** A long-pressed row's menu: pin (or unpin), mute (or unmute) and delete its conversation. */
    private void showMenu(View row, WKUIConversationMsg msg) {
        WKChannel channel = msg.getWkChannel();
        boolean top = channel != null && channel.top == 1;
        boolean mute = channel != null && channel.mute == 1;
        ConversationMenuHandler handler = new ConversationMenuHandler(this, 0);
        List<PopupMenuItem> items = new ArrayList<>();
        items.add(new PopupMenuItem(getString(top ? R.string.chat_conv_unpin : R.string.chat_conv_pin), 0,
                () -> handler.onMenuSelected(ChatConversationAdapter$ItemMenu.top, msg)));
        items.add(new PopupMenuItem(getString(mute ? R.string.chat_conv_unmute : R.string.chat_conv_mute), 0,
                () -> handler.onMenuSelected(ChatConversationAdapter$ItemMenu.mute, msg)));
        items.add(new PopupMenuItem(getString(com.chat.rtc.R.string.base_delete), 0,
                () -> handler.onMenuSelected(ChatConversationAdapter$ItemMenu.delete, msg)));
        UtilsHolder.instance.showMenu(row, items);
    }

    @Override
    public void onResume() {
        super.onResume();
        onEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getCMDManager().removeCmdListener("chat_fragment");
        WKIM.getInstance().getMsgManager().removeRefreshMsgListener("chat_fragment");
    }

    /** Sum of the rows' unread counts, as last computed by updateUnreadCount. */
    public int allUnreadCount;

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /**
     * Counts the rows' unread messages: the launcher badge gets a changed total, and a total grown by another user's
     * message (one that an open chat showed counts none) plays the new-message sound unless the user turned it off.
     */
    public void updateUnreadCount() {
        int count = 0;
        for (ChatConversationMsg row : adapter.getData()) {
            if (row.uiConversationMsg != null) count += row.uiConversationMsg.unreadCount;
        }
        UserInfoEntity me = UserInfoStore.current;
        boolean soundOff = me != null && TextUtils.equals(me.uid, ChatConfig.getUid()) && me.setting != null
                && Integer.valueOf(0).equals(me.setting.get("voice_on"));
        if (count > allUnreadCount && !soundOff) ChatManager.instance.dispatch(null, "play_new_msg_Media");
        if (count != allUnreadCount) ChatManager.instance.dispatch(count, "push_update_device_badge");
        allUnreadCount = count;
        if (getActivity() instanceof TabActivity) {
            ((TabActivity) getActivity()).showUnreadCount(count);
        }
    }

    /** Reloads every row from the IM's conversations (pinned ones first) and recounts unread messages. */
    public static void onEvent(ChatFragment fragment) {
        List<ChatConversationMsg> rows = new ArrayList<>();
        int pinned = 0;
        for (Object conversation : WKIM.getInstance().getConversationManager().getAll()) {
            if (conversation instanceof WKUIConversationMsg) {
                WKChannel channel = ((WKUIConversationMsg) conversation).getWkChannel();
                rows.add(channel != null && channel.top == 1 ? pinned++ : rows.size(), new ChatConversationMsg((WKUIConversationMsg) conversation));
            }
        }
        fragment.adapter.setList(rows);
        fragment.updateUnreadCount();
    }

    /** A "typing" command marks its conversation's row with the sender's name. */
    public static void handleCmd(ChatFragment fragment, WKCMD cmd) {
        if (cmd == null || cmd.paramJsonObject == null || !"typing".equals(cmd.cmdKey)) return;
        String channelId = cmd.paramJsonObject.optString("channel_id");
        byte channelType = (byte) cmd.paramJsonObject.optInt("channel_type");
        List<ChatConversationMsg> data = fragment.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            WKUIConversationMsg msg = data.get(i).uiConversationMsg;
            if (msg != null && TextUtils.equals(msg.channelID, channelId) && msg.channelType == channelType) {
                data.get(i).typingUserName = cmd.paramJsonObject.optString("from_name");
                data.get(i).typingStartTime = System.currentTimeMillis() / 1000;
                fragment.adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
