/*
 * Renders call-record messages in the chat list and routes taps on them. The view type given to
 * the constructor is what getItemViewType reports. getChatViewItem inflates the row, and setData
 * fills in the record's text and attaches a ClickDispatcher to the call view. onViewClick hands
 * the record to the handler registered under "wk_p2p_call" through ChatManager.
 */
package com.chat.rtc.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.rtc.databinding.ChatItemP2pVideoCallBinding;

import app.chat.click.ClickDispatcher;
import app.chat.message.ChatItemModel;

/**
 * Chat row provider of one-to-one call records. Tapping a record calls the other side again with
 * the same call type (through the "wk_p2p_call" endpoint).
 */
public class P2PRTCProviderItem extends WKChatBaseProvider {
    public final int itemViewType;

    public P2PRTCProviderItem(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        return ChatItemP2pVideoCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    /** The record's words; the bubble calls again. */
    @Override
    public void setData(int position, View view, ChatItemModel item, WKChatIteMsgFromType from) {
        // Rows whose content is not an RTCMsgContent stay as inflated, with no text and no click
        // handler.
        if (!(item.getMessage().baseContentMsgModel instanceof RTCMsgContent)) return;
        RTCMsgContent content = (RTCMsgContent) item.getMessage().baseContentMsgModel;
        ChatItemP2pVideoCallBinding binding = ChatItemP2pVideoCallBinding.bind(view);
        binding.contentTv.setText(content.content);
        binding.callView.setOnClickListener(new ClickDispatcher(this, content, ClickDispatcher.Kind.ON_VIEW_CLICK));
    }

    /**
     * A null record does nothing; otherwise the record itself is the dispatched payload.
     */
    public static void onViewClick(P2PRTCProviderItem item, RTCMsgContent content, View view) {
        if (content == null) {
            return;
        }
        manager.ChatManager.instance.dispatch(content, "wk_p2p_call");
    }
}
