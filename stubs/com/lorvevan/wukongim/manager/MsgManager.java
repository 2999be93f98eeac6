// Stand-in for the messaging SDK's message manager: keeps the registered content types and the
// messages the app hands it in memory and answers from them, locally (there is no server).
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMessageGroupByDate;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.google.gson.Gson;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class MsgManager {
    private static final MsgManager INSTANCE = new MsgManager();

    /** Registered content classes by content type. */
    private final Map<Integer, Class<? extends WKMessageContent>> contentTypes = new HashMap<>();
    /** Messages in the order they were stored. */
    private final List<WKMsg> messages = new ArrayList<>();
    private final Map<String, Object> refreshMsgListeners = new HashMap<>();
    private int lastClientSeq;
    /** The last message id handed out (ids of this run: 1000001, 1000002, ...). */
    private long lastMessageID = 1000000;
    /** Set while a received message is stored that counts as unread. */
    private boolean redDot;

    public static MsgManager getInstance() {
        return INSTANCE;
    }

    /** Registers a content class under the type its no-argument constructor sets. */
    public synchronized void registerContentMsg(Class<? extends WKMessageContent> contentClass) {
        try {
            WKMessageContent sample = contentClass.getDeclaredConstructor().newInstance();
            contentTypes.put(sample.type, contentClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("content class needs a public no-argument constructor: " + contentClass, e);
        }
    }

    /**
     * getMsgContentModel: a message content of the type's class (the SDK's own text, image, voice
     * and video contents, or a registered one) read from its JSON.
     */
    public synchronized WKMessageContent getMsgContentModel(int contentType, String json) {
        Class<? extends WKMessageContent> contentClass = contentTypes.get(contentType);
        if (contentClass == null) {
            contentClass = contentType == 1 ? WKTextContent.class : contentType == 2 ? WKImageContent.class
                    : contentType == 4 ? WKVoiceContent.class : contentType == 5 ? WKVideoContent.class : WKMessageContent.class;
        }
        return new Gson().fromJson(json, contentClass);
    }

    /** Told of every message stored or replaced from now on, until removed with the same key. */
    public synchronized void addOnRefreshMsgListener(String key, com.lorvevan.wukongim.interfaces.IRefreshMsg listener) {
        refreshMsgListeners.put(key, listener);
    }

    /** One channel's stored messages, oldest first: the newest limit of them. */
    public synchronized List<WKMsg> getWithChannel(String channelID, byte channelType, int limit) {
        List<WKMsg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < limit; i--) {
            if (inChannel(messages.get(i), channelID, channelType)) result.add(0, messages.get(i));
        }
        return result;
    }

    public synchronized void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }

    public void send(WKMessageContent content, WKChannel channel) {
        sendWithOptions(content, channel, new WKSendOptions());
    }

    /**
     * Stores a new outgoing message for the channel (status 0, sending), then acknowledges it as the
     * server's end would: status 1 with a message id and sequence.
     */
    public synchronized void sendWithOptions(WKMessageContent content, WKChannel channel, WKSendOptions options) {
        WKMsg msg = new WKMsg();
        msg.channelID = channel.channelID;
        msg.channelType = channel.channelType;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        msg.clientMsgNO = UUID.randomUUID().toString().replace("-", "");
        msg.fromUID = com.lorvevan.wukongim.WKIM.getInstance().getUid();
        msg.timestamp = (int) (System.currentTimeMillis() / 1000);
        msg.status = 0;
        if (options != null && options.setting != null) msg.setting = options.setting;
        store(msg);
        msg.status = 1;
        msg.messageID = String.valueOf(++lastMessageID);
        msg.messageSeq = (int) msg.clientSeq;
        refreshed(msg);
    }

    /**
     * Stores a message or replaces the stored one with the same clientMsgNO; a new one counts as
     * unread in its conversation when addRedDots is set.
     */
    public synchronized void saveAndUpdateConversationMsg(WKMsg msg, boolean addRedDots) {
        WKMsg old = findByClientMsgNO(msg.clientMsgNO);
        if (old != null) {
            messages.set(messages.indexOf(old), msg);
            refreshed(msg);
        } else {
            redDot = addRedDots;
            store(msg);
            redDot = false;
        }
    }

    public synchronized WKMsg getWithMessageID(String messageID) {
        if (TextUtils.isEmpty(messageID)) return null;
        for (WKMsg msg : messages) {
            if (messageID.equals(msg.messageID)) return msg;
        }
        return null;
    }

    public synchronized WKMsg getWithClientMsgNO(String clientMsgNO) {
        return findByClientMsgNO(clientMsgNO);
    }

    /** Newest first: messages of one content type older than oldestClientSeq (0 = from the newest). */
    public synchronized List<WKMsg> getWithContentType(int contentType, int oldestClientSeq, int limit) {
        List<WKMsg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < limit; i--) {
            WKMsg msg = messages.get(i);
            long seq = msg.clientSeq;
            if (msg.type == contentType && (oldestClientSeq <= 0 || seq < oldestClientSeq)) result.add(msg);
        }
        return result;
    }

    /** Newest first: one channel's messages of the given types older than oldestOrderSeq (0 = from the newest). */
    public synchronized List<WKMsg> searchMsgWithChannelAndContentTypes(String channelID, byte channelType, long oldestOrderSeq,
                                                                        int limit, int[] contentTypes) {
        List<WKMsg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < limit; i--) {
            WKMsg msg = messages.get(i);
            long seq = msg.orderSeq;
            if (!inChannel(msg, channelID, channelType) || (oldestOrderSeq > 0 && seq >= oldestOrderSeq)) continue;
            for (int type : contentTypes) {
                if (msg.type == type) {
                    withSender(msg);
                    result.add(msg);
                    break;
                }
            }
        }
        return result;
    }

    /** As the SDK's queries do: the sender's channel and its member record in the message's channel. */
    private static void withSender(WKMsg msg) {
        msg.setFrom(ChannelManager.getInstance().getChannel(msg.fromUID, (byte) 1));
        msg.setMemberOfFrom(ChannelMembersManager.getInstance().getMember(msg.channelID, msg.channelType, msg.fromUID));
    }

    /** One entry per day (oldest day first) with the day's message count and first order sequence. */
    public synchronized List<WKMessageGroupByDate> getMessageGroupByDateWithChannel(String channelID, byte channelType) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<WKMsg> channelMsgs = new ArrayList<>();
        for (WKMsg msg : messages) {
            if (inChannel(msg, channelID, channelType)) channelMsgs.add(msg);
        }
        Collections.sort(channelMsgs, (a, b) -> Long.compare((long) a.timestamp, (long) b.timestamp));
        Map<String, WKMessageGroupByDate> days = new LinkedHashMap<>();
        for (WKMsg msg : channelMsgs) {
            String date = format.format(new Date(((long) msg.timestamp) * 1000L));
            WKMessageGroupByDate day = days.get(date);
            if (day == null) {
                day = new WKMessageGroupByDate();
                day.date = date;
                day.orderSeq = msg.orderSeq;
                days.put(date, day);
            }
            day.count++;
            day.orderSeq = Math.min(day.orderSeq, (long) msg.orderSeq);
        }
        return new ArrayList<>(days.values());
    }

    public synchronized void clearWithChannel(String channelID, byte channelType) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (inChannel(messages.get(i), channelID, channelType)) messages.remove(i);
        }
    }

    public synchronized void clear() {
        messages.clear();
    }

    /** Removes the stored message with this client number; true when one was removed. */
    public synchronized boolean deleteWithClientMsgNO(String clientMsgNO) {
        WKMsg msg = findByClientMsgNO(clientMsgNO);
        return msg != null && messages.remove(msg);
    }

    public synchronized void updateVoiceReadStatus(String clientMsgNO, int readStatus, boolean refresh) {
        WKMsg msg = findByClientMsgNO(clientMsgNO);
        if (msg != null) msg.voiceStatus = readStatus;
    }

    public synchronized void updateContentAndRefresh(String clientMsgNO, WKMessageContent content, boolean refresh) {
        WKMsg msg = findByClientMsgNO(clientMsgNO);
        if (msg != null) msg.baseContentMsgModel = content;
    }

    /**
     * Main-thread step of an attachment upload. This stand-in has no uploader of its own, so the
     * attachment is reported as not uploaded.
     */
    public static void l(MsgManager manager, WKMsg msg, IUploadAttacResultListener listener) {
        if (listener != null && msg != null) {
            listener.onUploadResult(false, msg.baseContentMsgModel);
        }
    }

    private void store(WKMsg msg) {
        int seq = ++lastClientSeq;
        if (msg.clientSeq == 0) msg.clientSeq = seq;
        if (msg.orderSeq == 0) msg.orderSeq = seq;
        messages.add(msg);
        showInConversation(msg);
        refreshed(msg);
    }

    /** The channel's conversation (made on its first message) shows its newest message. */
    private void showInConversation(WKMsg msg) {
        // a message without a channel belongs to no conversation
        if (msg.channelID == null) return;
        Object saved = ConversationManager.getInstance().getWithChannel(msg.channelID, msg.channelType);
        com.lorvevan.wukongim.entity.WKUIConversationMsg row;
        if (saved instanceof com.lorvevan.wukongim.entity.WKUIConversationMsg) {
            row = (com.lorvevan.wukongim.entity.WKUIConversationMsg) saved;
        } else {
            row = new com.lorvevan.wukongim.entity.WKUIConversationMsg();
            row.channelID = msg.channelID;
            row.channelType = msg.channelType;
        }
        row.setWkMsg(msg);
        if (redDot) row.unreadCount++;
        ConversationManager.getInstance().saveOrUpdate(msg.channelID, msg.channelType, row);
    }

    private void refreshed(WKMsg msg) {
        for (Object listener : new ArrayList<>(refreshMsgListeners.values())) {
            if (listener instanceof com.lorvevan.wukongim.interfaces.IRefreshMsg) {
                ((com.lorvevan.wukongim.interfaces.IRefreshMsg) listener).onRefresh(msg, true);
            }
        }
    }

    private WKMsg findByClientMsgNO(String clientMsgNO) {
        if (TextUtils.isEmpty(clientMsgNO)) return null;
        for (WKMsg msg : messages) {
            if (clientMsgNO.equals(msg.clientMsgNO)) return msg;
        }
        return null;
    }

    private static boolean inChannel(WKMsg msg, String channelID, byte channelType) {
        return msg.channelType == channelType && channelID != null && channelID.equals(msg.channelID);
    }
}
