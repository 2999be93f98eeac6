// Stand-in for the messaging SDK's message manager: keeps the registered content types and the
// messages the app hands it in memory and answers from them. Once connected, a sent message goes to
// the messaging server (POST im/send at the connection's address; a media content with its server
// paths, not this phone's file paths), whose answer acknowledges it, and
// a channel's missing messages are pulled through the app's channel sync listener, as are its
// messages' extras (how many have read them, their edits, recalls and reactions) when the app asks for them or a recall arrives; a
// message another user sent, handed over by the connection, is stored as an unread received one.
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMessageGroupByDate;
import com.lorvevan.wukongim.entity.WKMsg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.entity.WKSyncConvMsg;
import com.lorvevan.wukongim.entity.WKSyncRecent;
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgListener;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.interfaces.IUploadAttachmentListener;
import com.lorvevan.wukongim.interfaces.IUploadMsgExtraListener;
import com.lorvevan.wukongim.message.WKConnection;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKReply;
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
    /** Reads a reply's quoted content (and its edited content) by its own content type, as a message's own content is read. */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(WKReply.class, (JsonDeserializer<WKReply>) (json, type, context) -> {
        WKReply reply = new Gson().fromJson(json, WKReply.class);
        JsonElement payload = json.getAsJsonObject().get("payload");
        JsonElement edit = json.getAsJsonObject().get("contentEditMsgModel");
        if (payload != null && payload.isJsonObject()) reply.payload = INSTANCE.decode(payload.getAsJsonObject());
        if (edit != null && edit.isJsonObject()) reply.contentEditMsgModel = INSTANCE.decode(edit.getAsJsonObject());
        return reply;
    }).create();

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
    private ISyncChannelMsgListener syncChannelMsgListener;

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
        return gson.fromJson(json, contentClass(contentType));
    }

    /** The class a content type is read as: the registered one, else the SDK's own text, image, voice or video content. */
    private Class<? extends WKMessageContent> contentClass(int type) {
        Class<? extends WKMessageContent> registered = contentTypes.get(type);
        if (registered != null) return registered;
        return type == 1 ? WKTextContent.class : type == 2 ? WKImageContent.class : type == 4 ? WKVoiceContent.class
                : type == 5 ? WKVideoContent.class : WKMessageContent.class;
    }

    /** Told of every message stored or replaced from now on, until removed with the same key. */
    public synchronized void addOnRefreshMsgListener(String key, com.lorvevan.wukongim.interfaces.IRefreshMsg listener) {
        refreshMsgListeners.put(key, listener);
    }

    /** One channel's stored messages, oldest first: the newest limit of them, each with its sender. */
    public synchronized List<WKMsg> getWithChannel(String channelID, byte channelType, int limit) {
        List<WKMsg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < limit; i--) {
            if (inChannel(messages.get(i), channelID, channelType)) result.add(0, withSender(messages.get(i)));
        }
        return result;
    }

    /** The app's pull of one channel's messages from the server. */
    public synchronized void addOnSyncChannelMsgListener(ISyncChannelMsgListener listener) {
        syncChannelMsgListener = listener;
    }

    public synchronized void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }

    public void send(WKMessageContent content, WKChannel channel) {
        sendWithOptions(content, channel, new WKSendOptions());
    }

    /**
     * Stores a new outgoing message for the channel (status 0, sending). Connected, it goes to the
     * server, whose answer acknowledges it (status 1 with the server's message id and sequence) and
     * whose refusal fails it (status 2), a media message after the app uploaded its file;
     * unconnected, it is acknowledged here.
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
        String address = TextUtils.isEmpty(WKIM.getInstance().getToken()) ? null : ConnectionManager.getInstance().address();
        // a media message's file goes up first (the app's uploader); the upload's outcome sends it
        if (address != null && uploadAttachListener != null && content instanceof WKMediaMessageContent
                && TextUtils.isEmpty(((WKMediaMessageContent) content).url) && !TextUtils.isEmpty(((WKMediaMessageContent) content).localPath)) {
            l(this, msg, (success, uploaded) -> WKConnection.a(null, msg, success, uploaded));
            return;
        }
        sendStored(msg, address);
    }

    /** The app's uploader of message extras (edits). */
    private IUploadMsgExtraListener uploadMsgExtraListener;

    public void addOnUploadMsgExtraListener(IUploadMsgExtraListener listener) {
        uploadMsgExtraListener = listener;
    }

    /** Edits a sent text message: the new text is kept in its extra, shown, and handed to the app to upload. */
    public synchronized void updateMsgEdit(String messageID, String channelID, byte channelType, String content) {
        WKMsg msg = getWithMessageID(messageID);
        if (msg == null) return;
        msg.remoteExtra.messageID = messageID;
        msg.remoteExtra.channelID = channelID;
        msg.remoteExtra.channelType = channelType;
        msg.remoteExtra.contentEdit = content;
        msg.remoteExtra.contentEditMsgModel = new WKTextContent(content);
        msg.remoteExtra.editedAt = System.currentTimeMillis() / 1000;
        refreshed(msg);
        if (uploadMsgExtraListener != null) uploadMsgExtraListener.onUpload(msg.remoteExtra);
    }

    /** The app's attachment uploader. */
    private IUploadAttachmentListener uploadAttachListener;

    public void addOnUploadAttachListener(IUploadAttachmentListener listener) {
        uploadAttachListener = listener;
    }

    /** Sends a stored message: the server's answer acknowledges it or fails it; unconnected, it is acknowledged here. */
    public synchronized void sendStored(WKMsg msg, String address) {
        JsonObject ack = address == null ? null : deliver(msg);
        if (address == null) {
            msg.status = 1;
            msg.messageID = String.valueOf(++lastMessageID);
            msg.messageSeq = (int) msg.clientSeq;
        } else if (ack == null || !ack.has("message_id")) {
            msg.status = 2;
        } else {
            msg.status = 1;
            msg.messageID = ack.get("message_id").getAsString();
            msg.messageSeq = ack.get("message_seq").getAsInt();
        }
        msg.remoteExtra.messageID = msg.messageID;
        refreshed(msg);
    }

    /** POST im/send to the messaging server: the server's answer, or null when it can't be reached. */
    private static JsonObject deliver(WKMsg msg) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", msg.channelID);
        body.addProperty("channel_type", msg.channelType);
        body.addProperty("client_msg_no", msg.clientMsgNO);
        body.addProperty("timestamp", msg.timestamp);
        body.addProperty("receipt", msg.setting.receipt);
        JsonObject payload;
        try {
            payload = gson.toJsonTree(msg.baseContentMsgModel).getAsJsonObject();
        } catch (RuntimeException notJson) {
            payload = new JsonObject();
        }
        // the receiver fetches a media's files by their server paths (url, cover): files of this phone stay here
        payload.remove("localPath");
        payload.remove("coverLocalPath");
        payload.addProperty("type", msg.type);
        body.add("payload", payload);
        return ConnectionManager.getInstance().request("POST", "im/send", body);
    }

    /**
     * A synced conversation: its messages past the newest stored one, up to its last, are pulled
     * through the app's channel sync listener; then its recent messages not stored yet are stored,
     * and its row takes the server's unread count.
     */
    void syncChannel(WKSyncConvMsg conversation) {
        long stored = 0;
        for (WKMsg msg : getWithChannel(conversation.channel_id, conversation.channel_type, Integer.MAX_VALUE)) {
            stored = Math.max(stored, msg.messageSeq);
        }
        ISyncChannelMsgListener listener = syncChannelMsgListener;
        if (listener == null || conversation.last_msg_seq <= stored) {
            saveSynced(conversation);
            return;
        }
        listener.syncChannelMsgs(conversation.channel_id, conversation.channel_type, stored, conversation.last_msg_seq, 100, 1, result -> {
            if (result != null) saveSynced(result.messages);
            if (result != null && result.more == 1) {
                syncChannel(conversation);
            } else {
                saveSynced(conversation);
            }
        });
    }

    /**
     * syncExtraMsg: pulls the channel's messages through the app's channel sync listener, page by
     * page, for their extras; a stored message whose read count, edit or reactions changed is refreshed.
     */
    public void syncExtraMsg(String channelID, byte channelType) {
        syncExtras(channelID, channelType, 0);
    }

    private void syncExtras(String channelID, byte channelType, long start) {
        ISyncChannelMsgListener listener = syncChannelMsgListener;
        if (listener == null) return;
        listener.syncChannelMsgs(channelID, channelType, start, 0, 100, 1, result -> {
            if (result == null || result.messages.isEmpty()) return;
            saveSynced(result.messages);
            if (result.more == 1) syncExtras(channelID, channelType, result.messages.get(result.messages.size() - 1).message_seq);
        });
    }

    /** Stores a synced conversation's recent messages; its row takes the server's unread count. */
    private synchronized void saveSynced(WKSyncConvMsg conversation) {
        saveSynced(conversation.recents);
        ConversationManager.getInstance().updateRedDot(conversation.channel_id, conversation.channel_type, conversation.unread);
        WKMsg last = findByClientMsgNO(conversation.last_client_msg_no);
        if (last != null) refreshed(last);
    }

    /**
     * Stores the synced messages not stored yet (known by their client number), in their order; a
     * stored one takes the synced read count, edit, recall and reactions.
     */
    private synchronized void saveSynced(List<WKSyncRecent> recents) {
        for (WKSyncRecent recent : recents) {
            WKMsg stored = findByClientMsgNO(recent.client_msg_no);
            WKMsg msg = stored != null ? stored : new WKMsg();
            boolean changed = msg.remoteExtra.readedCount != recent.readed_count
                    || (recent.content_edit != null && !recent.content_edit.equals(msg.remoteExtra.contentEdit))
                    || recent.revoke > msg.remoteExtra.revoke
                    || (recent.reactions != null && !gson.toJson(recent.reactions).equals(gson.toJson(msg.reactionList)));
            msg.remoteExtra.messageID = recent.message_id;
            msg.remoteExtra.readedCount = recent.readed_count;
            if (recent.revoke == 1) {
                msg.remoteExtra.revoke = 1;
                msg.remoteExtra.revoker = recent.revoker;
            }
            if (recent.content_edit != null) {
                msg.remoteExtra.contentEdit = recent.content_edit;
                msg.remoteExtra.contentEditMsgModel = new WKTextContent(recent.content_edit);
            }
            if (recent.reactions != null) msg.reactionList = recent.reactions;
            if (stored != null && changed) refreshed(stored);
            if (stored == null) store(fromSync(recent, msg));
        }
    }

    /** A message another user sent, as the connection hands it over: stored and counted unread, unless stored already. */
    public synchronized void receive(WKSyncRecent recent) {
        if (findByClientMsgNO(recent.client_msg_no) == null) saveAndUpdateConversationMsg(fromSync(recent, new WKMsg()), true);
    }

    /** The message takes a synced message's ids, sender, channel, time, receipt and content. */
    private WKMsg fromSync(WKSyncRecent recent, WKMsg msg) {
        msg.messageID = recent.message_id;
        msg.messageSeq = recent.message_seq;
        msg.clientMsgNO = recent.client_msg_no;
        msg.fromUID = recent.from_uid;
        msg.channelID = recent.channel_id;
        msg.channelType = recent.channel_type;
        msg.timestamp = recent.timestamp;
        msg.status = 1;
        msg.setting.receipt = recent.receipt;
        msg.baseContentMsgModel = decode(recent.payload);
        msg.type = msg.baseContentMsgModel.type;
        return msg;
    }

    /** The content a payload holds, as its registered (or built-in) content class reads it. */
    private WKMessageContent decode(JsonObject payload) {
        int type = payload != null && payload.has("type") ? payload.get("type").getAsInt() : 0;
        try {
            return gson.fromJson(payload, contentClass(type));
        } catch (RuntimeException unreadable) {
            WKMessageContent content = new WKMessageContent();
            content.type = type;
            return content;
        }
    }

    /**
     * Stores a message or replaces the stored one with the same clientMsgNO; a new one counts as
     * unread in its conversation when addRedDots is set, and its channel, when not stored, is fetched
     * first, so that its row and chat show the channel's name.
     */
    public synchronized void saveAndUpdateConversationMsg(WKMsg msg, boolean addRedDots) {
        WKMsg old = findByClientMsgNO(msg.clientMsgNO);
        if (old != null) {
            messages.set(messages.indexOf(old), msg);
            refreshed(msg);
        } else {
            ChannelManager.getInstance().fetchIfMissing(msg.channelID, msg.channelType);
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

    /** Newest first: every stored message whose words hold the key (in any case). */
    public synchronized List<WKMsg> search(String key) {
        List<WKMsg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            WKMsg msg = messages.get(i);
            String words = msg.baseContentMsgModel == null ? null : msg.baseContentMsgModel.getDisplayContent();
            if (words != null && words.toLowerCase().contains(key.toLowerCase())) {
                withSender(msg);
                result.add(msg);
            }
        }
        return result;
    }

    /** As the SDK's queries do: the sender's channel and its member record in the message's channel. */
    private static WKMsg withSender(WKMsg msg) {
        msg.setFrom(ChannelManager.getInstance().getChannel(msg.fromUID, (byte) 1));
        msg.setMemberOfFrom(ChannelMembersManager.getInstance().getMember(msg.channelID, msg.channelType, msg.fromUID));
        return msg;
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
     * Main-thread step of an attachment upload: the app's uploader takes it; without one the
     * attachment is reported as not uploaded.
     */
    public static void l(MsgManager manager, WKMsg msg, IUploadAttacResultListener listener) {
        if (listener == null || msg == null) return;
        if (manager != null && manager.uploadAttachListener != null) manager.uploadAttachListener.onUploadAttachmentListener(msg, listener);
        else listener.onUploadResult(false, msg.baseContentMsgModel);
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

    /** Tells the refresh listeners of the message, with its sender as the SDK's queries give it. */
    private void refreshed(WKMsg msg) {
        withSender(msg);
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
