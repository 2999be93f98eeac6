package com.chat.uikit.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.TabActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;

import app.chat.menu.NavigationClickListener;
import app.ui.binding.ConversationBinding;
import chatops.ChatOpener;
import chatui.ChatLauncher;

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
                        last = item.typingUserName + "…";
                    } else if (msg.getWkMsg() != null && msg.getWkMsg().baseContentMsgModel instanceof WKTextContent) {
                        last = ((WKTextContent) msg.getWkMsg().baseContentMsgModel).content;
                    }
                    holder.setText(android.R.id.text2, last == null ? "" : last);
                    holder.setText(R.id.unreadCountTv, String.valueOf(msg.unreadCount));
                    holder.setGone(R.id.unreadCountTv, msg.unreadCount <= 0);
                }
            };

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WKIM.getInstance().getCMDManager().addCmdListener("chat_fragment", new conversation.ChatCmdListener(this, 0));
    }

    /** The list; a tapped row opens its chat. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationBinding binding = ConversationBinding.inflate(inflater, container, false);
        adapter.setOnItemClickListener((a, view, position) -> {
            WKUIConversationMsg msg = adapter.getItem(position).uiConversationMsg;
            ChatOpener.open(new ChatLauncher(requireActivity(), msg.channelID, msg.channelType, 0, false));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.rightIv.setOnClickListener(new NavigationClickListener(1));
        return binding.getRoot();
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

    public void updateUnreadCount() {
        int count = 0;
        for (ChatConversationMsg row : adapter.getData()) {
            if (row.uiConversationMsg != null) count += row.uiConversationMsg.unreadCount;
        }
        allUnreadCount = count;
        if (getActivity() instanceof TabActivity) {
            ((TabActivity) getActivity()).showUnreadCount(count);
        }
    }

    /** Reloads every row from the IM's conversations and recounts unread messages. */
    public static void onEvent(ChatFragment fragment) {
        List<ChatConversationMsg> rows = new ArrayList<>();
        for (Object conversation : WKIM.getInstance().getConversationManager().getAll()) {
            if (conversation instanceof WKUIConversationMsg) {
                rows.add(new ChatConversationMsg((WKUIConversationMsg) conversation));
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
