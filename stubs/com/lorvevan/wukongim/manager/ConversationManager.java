// Stand-in for the messaging SDK ConversationManager: only the members this app calls. On connecting
// it syncs the conversations through the app's conversation sync listener.
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSyncConvMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.IAllConversations;
import com.lorvevan.wukongim.interfaces.ISyncConversationChat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** Keeps the conversations handed to it in memory. */
public class ConversationManager extends BaseManager {
    private static final ConversationManager INSTANCE = new ConversationManager();
    /** Conversation rows: [channelID, channelType, payload]. */
    private final List<Object[]> conversations = new ArrayList<>();
    private ISyncConversationChat syncConversationListener;

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /** The app's pull of the user's conversations from the server. */
    public synchronized void addOnSyncConversationListener(ISyncConversationChat listener) {
        syncConversationListener = listener;
    }

    /**
     * Asks the app's listener for the user's conversations, each with its newest message; each
     * conversation's channel info, when not stored, is fetched, and its messages are then pulled by
     * the message manager.
     */
    public void syncConversations() {
        ISyncConversationChat listener = syncConversationListener;
        if (listener == null) return;
        listener.syncConversationChat("", 1, 0, result -> {
            if (result == null) return;
            for (WKSyncConvMsg conversation : result.conversations) {
                // a channel not known yet is asked for first, so that its row shows its name
                ChannelManager.getInstance().fetchIfMissing(conversation.channel_id, conversation.channel_type);
                MsgManager.getInstance().syncChannel(conversation);
            }
        });
    }

    /** Saves or replaces the conversation of the channel, as the newest one (the first). */
    public synchronized void saveOrUpdate(String channelID, byte channelType, Object conversation) {
        deleteWitchChannel(channelID, channelType);
        conversations.add(0, new Object[]{channelID, channelType, conversation});
    }

    /** The conversation saved for the channel, or null. */
    public synchronized Object getWithChannel(String channelID, byte channelType) {
        for (Object[] row : conversations) {
            if (TextUtils.equals((String) row[0], channelID) && (Byte) row[1] == channelType) return row[2];
        }
        return null;
    }

    /** Sets the unread count of the channel's conversation (0 once the chat is read). */
    public synchronized void updateRedDot(String channelID, byte channelType, int redDot) {
        Object row = getWithChannel(channelID, channelType);
        if (row instanceof WKUIConversationMsg) {
            ((WKUIConversationMsg) row).unreadCount = redDot;
        }
    }

    public synchronized void deleteWitchChannel(String channelID, byte channelType) {
        Iterator<Object[]> it = conversations.iterator();
        while (it.hasNext()) {
            Object[] row = it.next();
            if (TextUtils.equals((String) row[0], channelID) && (Byte) row[1] == channelType) it.remove();
        }
    }

    public synchronized void clear() {
        conversations.clear();
    }

    /** The conversations, the one with the newest message first (of two as new, the one saved last). */
    public synchronized List<Object> getAll() {
        List<Object> list = new ArrayList<>();
        for (Object[] row : conversations) list.add(row[2]);
        list.sort(Comparator.comparingLong(ConversationManager::lastTimestamp).reversed());
        return list;
    }

    private static long lastTimestamp(Object conversation) {
        WKMsg msg = conversation instanceof WKUIConversationMsg ? ((WKUIConversationMsg) conversation).getWkMsg() : null;
        return msg == null ? 0 : msg.timestamp;
    }

    /** Delivers all conversations to the callback. */
    public static void c(IAllConversations back) {
        back.onResult(INSTANCE.getAll());
    }
}
