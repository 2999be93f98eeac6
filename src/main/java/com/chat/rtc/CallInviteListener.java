/*
 * Turns call-invite commands from the messaging server into an incoming-call screen. onMsg keeps
 * only the two invite keys and requires a caller uid, plus a room id for a group invite. It then
 * calls ChatMenuHandler(5) with the caller and starts either the one-to-one waiting screen
 * directly or the group waiting screen that groupInvite builds. Both screens start from the
 * context held by AppContextHolder, and each intent carries the new-task flag.
 */
package com.chat.rtc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chat.base.config.ChatConfig;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.interfaces.ICMDListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.chatui.ChatMenuHandler;
import appcontext.AppContextHolder;
import rtc.conference.MultiCallWaitingAnswerActivity;
import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

/**
 * The call module's command listener: a one-to-one call invite ("p2p_call_invite": from_uid, room_id,
 * call_type) or a group call invite ("multi_call_invite": from_uid, room_id, channel_id, uids invited) rings,
 * shows the invite notification and opens the incoming-call screen.
 */
public final class CallInviteListener implements ICMDListener {
    @Override
    public void onMsg(WKCMD cmd) {
        if (cmd == null || cmd.paramJsonObject == null) return;
        // group decides which screen opens; any key other than the two invite keys returns on the
        // next line.
        boolean group = "multi_call_invite".equals(cmd.cmdKey);
        if (!group && !"p2p_call_invite".equals(cmd.cmdKey)) return;
        JSONObject param = cmd.paramJsonObject;
        String from = param.optString("from_uid");
        // optString returns an empty string for a missing key, so a command without from_uid is
        // dropped, and so is a group invite without room_id.
        if (from.isEmpty() || group && param.optString("room_id").isEmpty()) return;
        // Runs for both kinds of invite, before any screen is started.
        new ChatMenuHandler(5).invoke(from);
        Context context = AppContextHolder.instance.getContext();
        if (group) {
            // FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not an activity.
            context.startActivity(groupInvite(context, param, from).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        context.startActivity(new Intent(context, P2PVideoCallWaitingAnswerActivity.class).putExtra("peerId", from)
                .putExtra("roomId", param.optString("room_id")).putExtra("callType", param.optInt("call_type"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The group call's waiting screen: the caller and the other members invited, with their names. */
    private static Intent groupInvite(Context context, JSONObject param, String from) {
        // The caller goes in first, so names.get(0) below is the caller's name, sent as fromName.
        ArrayList<String> uids = new ArrayList<>();
        uids.add(from);
        JSONArray invited = param.optJSONArray("uids");
        for (int i = 0; invited != null && i < invited.length(); i++) {
            String uid = invited.optString(i);
            // Skips the current user and any uid already listed, caller included: caller "c" with
            // invited ["a","me","a","c"] gives [c, a].
            if (!uid.equals(ChatConfig.getUid()) && !uids.contains(uid)) uids.add(uid);
        }
        ArrayList<String> names = new ArrayList<>();
        for (String uid : uids) {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
            // Falls back to the uid when the user channel is unknown or has no name, so names
            // stays index-aligned with uids.
            names.add(channel == null || TextUtils.isEmpty(channel.channelName) ? uid : channel.channelName);
        }
        return new Intent(context, MultiCallWaitingAnswerActivity.class).putExtra("fromUid", from)
                .putExtra("fromName", names.get(0)).putExtra("roomId", param.optString("room_id"))
                .putExtra("channelId", param.optString("channel_id"))
                .putStringArrayListExtra("uids", uids).putStringArrayListExtra("names", names);
    }
}
