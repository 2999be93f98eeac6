package com.chat.uikit.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import chat.adapter.ActivityRef;
import chatview.SelectionPanel;

/**
 * The chat screen.
 */
public class ChatActivity extends androidx.fragment.app.f0_2 implements ActivityRef {
    /** The screen's bound views (toolbar back icon). */
    public ChatScreenBinding binding;
    /** Set while the chat image preview is showing. */
    public boolean isPreviewShowing;
    /** Bar shown while messages are multi-selected. */
    public SelectionPanel selectionPanel;
    /** The bottom input panel, hidden while messages are selected. */
    public View bottomPanel;
    /** Direction of the running history pull (0 = older messages, pulled down). */
    public int pullMode;
    /** True while a pull-to-refresh of the message list is running. */
    public boolean refreshing;
    /** The multi-select bottom bar holding the forward/delete actions. */
    public MultiSelectBottomBar multiSelectBar;
    /** The panel with the selected count shown while messages are selected. */
    public SelectionPanel multiSelectPanel;
    /** The message input panel, hidden while messages are selected. */
    public View inputPanel;
    /** Number of messages selected. */
    public int itemCount;

    /**
     * The open chat's channel, from the "channelId"/"channelType" extras it was started with; the
     * stored channel when the messaging SDK knows it, otherwise a bare one with that id and type.
     */
    /** Request code of the chat-chooser started from this screen. */
    public static final int REQUEST_CODE = 0x1101;

    /** The open chat's channel (same as getChannel). */
    public WKChannel currentChannel() {
        return getChannel();
    }

    /** Sends a message content to the open chat. */
    public void sendMessage(com.lorvevan.wukongim.msgmodel.WKMessageContent content) {
        WKIM.getInstance().getMsgManager().send(content, getChannel());
    }

    /** Sends a contact card to the open chat. */
    public void sendCard(com.chat.uikit.chat.msgmodel.WKCardContent card) {
        WKIM.getInstance().getMsgManager().send(card, getChannel());
    }

    /** Sends a chosen file to the open chat. */
    public void sendFileMessage(filemodel.FileMessageContent content) {
        sendMessage(content);
    }

    /** A tap on a message row: the soft keyboard goes away. */
    public void onChatItemClick() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Same as getChannel. */
    public WKChannel getChatChannel() {
        return getChannel();
    }

    public WKChannel getChannel() {
        Intent intent = getIntent();
        String channelId = intent == null ? null : intent.getStringExtra("channelId");
        byte channelType = intent == null ? 1 : intent.getByteExtra("channelType", (byte) 1);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        if (channel == null) {
            channel = new WKChannel();
            channel.channelID = channelId;
            channel.channelType = channelType;
        }
        return channel;
    }

    /**
     * Callers look up views the screen always has (android.R.id.content).
     */
    @androidx.annotation.NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
