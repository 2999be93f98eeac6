package com.chat.rtc;

import android.content.Context;
import android.content.Intent;

import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.interfaces.ICMDListener;

import org.json.JSONObject;

import app.chatui.ChatMenuHandler;
import appcontext.AppContextHolder;
import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

/**
 * The call module's command listener: a one-to-one call invite ("p2p_call_invite": from_uid, room_id,
 * call_type) rings, shows the invite notification and opens the incoming-call screen.
 */
public final class CallInviteListener implements ICMDListener {
    @Override
    public void onMsg(WKCMD cmd) {
        if (cmd == null || !"p2p_call_invite".equals(cmd.cmdKey) || cmd.paramJsonObject == null) return;
        JSONObject param = cmd.paramJsonObject;
        String from = param.optString("from_uid");
        if (from.isEmpty()) return;
        new ChatMenuHandler(5).invoke(from);
        Context context = AppContextHolder.instance.getContext();
        context.startActivity(new Intent(context, P2PVideoCallWaitingAnswerActivity.class).putExtra("peerId", from)
                .putExtra("roomId", param.optString("room_id")).putExtra("callType", param.optInt("call_type"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
