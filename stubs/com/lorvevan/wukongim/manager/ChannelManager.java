// Stand-in for the messaging SDK's channel manager: keeps the channels the app hands it in memory
// and answers from them; connected, it asks the server for a channel's info (GET channels/{id}/{type}
// at the connection's address) and stores the answer; each channel it saves it tells the refresh
// listeners the app registers.
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;

import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.interfaces.IRefreshChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();

    private final Map<String, WKChannel> channels = new LinkedHashMap<>();
    private final Map<String, IRefreshChannel> refreshListeners = new LinkedHashMap<>();

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    private static String key(String channelID, byte channelType) {
        return channelType + "/" + channelID;
    }

    public synchronized WKChannel getChannel(String channelID, byte channelType) {
        return channels.get(key(channelID, channelType));
    }

    /** Registers (or replaces, by key) a listener told of each channel saved or fetched; null removes it. */
    public synchronized void addOnRefreshChannelInfo(String key, IRefreshChannel listener) {
        if (TextUtils.isEmpty(key)) return;
        if (listener == null) refreshListeners.remove(key);
        else refreshListeners.put(key, listener);
    }

    public synchronized void removeRefreshChannelInfo(String key) {
        if (!TextUtils.isEmpty(key)) refreshListeners.remove(key);
    }

    /** Stores the channel, then tells the refresh listeners of it on the main thread. */
    public void saveOrUpdateChannel(WKChannel channel) {
        if (channel == null) return;
        List<IRefreshChannel> listeners;
        synchronized (this) {
            channels.put(key(channel.channelID, channel.channelType), channel);
            listeners = new ArrayList<>(refreshListeners.values());
        }
        BaseManager.runOnMainThread(() -> {
            for (IRefreshChannel listener : listeners) listener.onRefreshChannel(channel, true);
        });
    }

    public synchronized void clear() {
        channels.clear();
    }

    public void saveOrUpdateChannels(List<WKChannel> list) {
        if (list == null) return;
        for (WKChannel channel : list) saveOrUpdateChannel(channel);
    }

    /** Stored, not deleted channels of a type with the given follow flag and status (friends: 1, 1, 1). */
    public synchronized List<WKChannel> getWithFollowAndStatus(byte channelType, int follow, int status) {
        List<WKChannel> list = new java.util.ArrayList<>();
        for (WKChannel channel : channels.values()) {
            if (channel.channelType == channelType && channel.follow == follow && channel.status == status
                    && channel.isDeleted == 0) {
                list.add(channel);
            }
        }
        return list;
    }

    /** Stored, not deleted channels of a type whose name or remark holds the key (in any case). */
    public synchronized List<WKChannel> searchWithChannelType(String key, byte channelType) {
        List<WKChannel> list = new java.util.ArrayList<>();
        String want = key.toLowerCase();
        for (WKChannel channel : channels.values()) {
            if (channel.channelType == channelType && channel.isDeleted == 0 && (holds(channel.channelName, want)
                    || holds(channel.channelRemark, want))) {
                list.add(channel);
            }
        }
        return list;
    }

    private static boolean holds(String words, String key) {
        return words != null && words.toLowerCase().contains(key);
    }

    public synchronized void updateFollow(String channelID, byte channelType, int follow) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) channel.follow = follow;
    }

    /**
     * Asks the server for a channel's info (name, remark, avatar, robot, blacklist status, online state); the
     * answer updates the stored channel, or a new one, and goes to the result step (b), which stores it.
     * Unconnected, or when the server can't be reached or refuses, nothing changes.
     */
    public void fetchChannelInfo(String channelID, byte channelType) {
        JsonObject info = TextUtils.isEmpty(channelID) ? null
                : ConnectionManager.getInstance().request("GET", "channels/" + channelID + "/" + channelType, null);
        if (info == null || !info.has("name")) return;
        WKChannel stored = getChannel(channelID, channelType);
        WKChannel channel = stored != null ? stored : new WKChannel(channelID, channelType);
        channel.channelName = info.get("name").getAsString();
        channel.channelRemark = info.get("remark").getAsString();
        channel.avatar = info.get("avatar").getAsString();
        channel.robot = info.get("robot").getAsInt();
        channel.status = info.get("status").getAsInt();
        channel.online = info.get("online").getAsInt();
        channel.deviceFlag = info.get("device_flag").getAsInt();
        if (info.has("follow")) channel.follow = info.get("follow").getAsInt();
        new b_2(this, 0).onResult(channel);
    }

    /** Fetches the channel's info when it is not stored (a conversation, message or command of a channel the phone does not hold). */
    void fetchIfMissing(String channelID, byte channelType) {
        if (getChannel(channelID, channelType) == null) fetchChannelInfo(channelID, channelType);
    }

    /** Result of a channel-info fetch: the channel is stored. */
    public static void b(ChannelManager manager, WKChannel channel) {
        if (manager != null) manager.saveOrUpdateChannel(channel);
    }
}
