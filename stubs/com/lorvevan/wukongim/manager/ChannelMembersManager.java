// Stand-in for the messaging SDK's channel member manager: keeps the members the app hands it in
// memory and answers from them, locally (there is no server).
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.interfaces.IGetChannelMemberListResult;
import com.lorvevan.wukongim.interfaces.IRefreshChannelMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChannelMembersManager {
    private static final ChannelMembersManager INSTANCE = new ChannelMembersManager();

    private final List<WKChannelMember> members = new ArrayList<>();
    private final java.util.Map<String, IRefreshChannelMember> refreshListeners = new java.util.LinkedHashMap<>();

    public static ChannelMembersManager getInstance() {
        return INSTANCE;
    }

    private static boolean sameMember(WKChannelMember a, WKChannelMember b) {
        return a.channelType == b.channelType && TextUtils.equals(a.channelID, b.channelID)
                && TextUtils.equals(a.memberUID, b.memberUID);
    }

    /** Registers (or replaces, by key) a listener told of each member saved; null removes it. */
    public synchronized void addOnRefreshChannelMemberInfo(String key, IRefreshChannelMember listener) {
        if (TextUtils.isEmpty(key)) return;
        if (listener == null) refreshListeners.remove(key);
        else refreshListeners.put(key, listener);
    }

    public synchronized void removeRefreshChannelMemberInfo(String key) {
        if (!TextUtils.isEmpty(key)) refreshListeners.remove(key);
    }

    /** Stores members, replacing a stored member of the same channel and uid, then tells the refresh
     * listeners of each one (isEnd on the last). */
    public void save(List<WKChannelMember> list) {
        if (list == null) return;
        saveLocal(list);
        List<IRefreshChannelMember> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(refreshListeners.values());
        }
        for (IRefreshChannelMember listener : listeners) {
            for (int i = 0; i < list.size(); i++) {
                listener.onRefresh(list.get(i), i == list.size() - 1);
            }
        }
    }

    private synchronized void saveLocal(List<WKChannelMember> list) {
        for (WKChannelMember member : list) {
            int found = -1;
            for (int i = 0; i < members.size(); i++) {
                if (sameMember(members.get(i), member)) {
                    found = i;
                    break;
                }
            }
            if (found >= 0) members.set(found, member);
            else members.add(member);
        }
    }

    public synchronized WKChannelMember getMember(String channelID, byte channelType, String uid) {
        for (WKChannelMember member : members) {
            if (member.channelType == channelType && TextUtils.equals(member.channelID, channelID)
                    && TextUtils.equals(member.memberUID, uid)) {
                return member;
            }
        }
        return null;
    }

    public synchronized List<WKChannelMember> getMembers(String channelID, byte channelType) {
        List<WKChannelMember> result = new ArrayList<>();
        for (WKChannelMember member : members) {
            if (member.channelType == channelType && TextUtils.equals(member.channelID, channelID)) result.add(member);
        }
        return result;
    }

    /** Members that are robots: their personal channel is marked robot or they are a known robot. */
    public synchronized List<WKChannelMember> getRobotMembers(String channelID, byte channelType) {
        List<WKChannelMember> result = new ArrayList<>();
        for (WKChannelMember member : getMembers(channelID, channelType)) {
            WKChannel personal = ChannelManager.getInstance().getChannel(member.memberUID, (byte) 1);
            if ((personal != null && personal.robot == 1)
                    || RobotManager.getInstance().getWithRobotID(member.memberUID) != null) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * One page (page counts from 1) of a channel's members whose name or remark contains the
     * keyword. The answer is local, so it is reported as not remote.
     */
    public void getWithPageOrSearch(String channelID, byte channelType, String keyword, int page, int limit,
                                    IGetChannelMemberListResult result) {
        List<WKChannelMember> matched = new ArrayList<>();
        for (WKChannelMember member : getMembers(channelID, channelType)) {
            if (TextUtils.isEmpty(keyword) || contains(member.memberName, keyword) || contains(member.memberRemark, keyword)) {
                matched.add(member);
            }
        }
        int from = Math.max(0, (page - 1) * limit);
        int to = Math.min(matched.size(), from + limit);
        List<WKChannelMember> pageList = from < to ? new ArrayList<>(matched.subList(from, to)) : new ArrayList<>();
        if (result != null) result.onResult(pageList, false);
    }

    /** Matches as the SDK's stored search (a LIKE) does, without regard to case. */
    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** Main-thread step after members change. No member listeners are registered with this stand-in. */
    public static void g(List list) {
    }
}
