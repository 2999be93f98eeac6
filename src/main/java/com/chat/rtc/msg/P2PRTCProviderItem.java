package com.chat.rtc.msg;

import android.view.View;

import com.chat.base.msgitem.WKChatBaseProvider;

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

    public static void onViewClick(P2PRTCProviderItem item, RTCMsgContent content, View view) {
        if (content == null) {
            return;
        }
        manager.ChatManager.instance.dispatch(content, "wk_p2p_call");
    }
}
