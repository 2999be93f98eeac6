package com.chat.rtc;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.camera.core.impl.k0_2;

import com.chat.rtc.msg.P2PRTCProviderItem;
import com.chat.rtc.msg.RTCMsgContent;
import com.chat.rtc.service.RTCModel;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import org.webrtc.PeerConnection;

import chatmodel.TypedList;
import chatui.VideoCallRequest;
import chatmodel.TypedTarget;
import engine.EngineHolder;
import app.chat.message.RevokeTextBuilder;
import appcontext.AppContextHolder;
import manager.ChatManager;
import rtc.conference.MultiCallActivity;
import rtc.p2p.CallActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Audio/video call module: keeps the ICE servers and relays the call server's answers. */
public class WKUIRTCApplication {
    public static final List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    public static void init(List<PeerConnection.IceServer> servers) {
        iceServers.clear();
        iceServers.addAll(servers);
        ChatManager.instance.registerMenu("wk_chat_tool_bar_call", "wk_chat_tool_bar", 96, new CallMenu());
        WKIM.getInstance().getCMDManager().addCmdListener("wk_p2p_call", new CallInviteListener());
        // Call records in chats: their content, their row, and a tap on a row calls again.
        WKIM.getInstance().getMsgManager().registerContentMsg(RTCMsgContent.class);
        RevokeTextBuilder.pool.registerProvider(RTCMsgContent.TYPE, new P2PRTCProviderItem(RTCMsgContent.TYPE));
        ChatManager.instance.register("wk_p2p_call", record -> {
            startCall(AppContextHolder.instance.getContext(), ((RTCMsgContent) record).uid, (byte) 1, ((RTCMsgContent) record).callType);
            return null;
        });
    }

    /** Starts a call (0 voice, 1 video) to the channel: the server's token answer goes to handleCallToken. */
    public static void startCall(Context context, String channelId, byte channelType, int callType) {
        EngineHolder.instance.b = new WeakReference<>(context.getApplicationContext());
        VideoCallRequest request = new VideoCallRequest(channelId, channelType, callType, channelType != 1);
        ArrayList<String> members = new ArrayList<>();
        members.add(channelId);
        RTCModel.INSTANCE.getVideoCallToken(request, new k0_2(request, 0, members, channelId));
    }

    /** Call token answer: 200 with a token opens the call screen for the caller, anything else shows the server's message. */
    public static void handleCallToken(Object request, ArrayList<?> members, String channelId, String token, int code, String msg) {
        Context context = (Context) ((WeakReference<?>) EngineHolder.instance.b).get();
        if (code != 200 || token == null || token.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        VideoCallRequest call = (VideoCallRequest) request;
        context.startActivity(new Intent(context, CallActivity.class).putExtra("peerId", channelId)
                .putExtra("roomId", token).putExtra("isCaller", true).putExtra("callType", call.callType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The video-call token of the last call started, and its channel; null until one is granted. */
    public static String callToken;
    public static String callChannelId;
    /** Messages the messaging server acknowledged, latest last. */
    public static final List<WKMsg> ackedMessages = new ArrayList<>();

    /** Video-call token answer: 200 with a token keeps it for the channel's call, anything else is dropped. */
    public static void onVideoCallToken(String channelId, String channelType, int callType, ArrayList<?> uidList,
            String agent, String token, int code, String msg) {
        if (code == 200 && token != null && !token.isEmpty()) {
            callToken = token;
            callChannelId = channelId;
        }
    }

    /** A sent message was acknowledged. */
    public static synchronized void onMessageAck(WKMsg msg) {
        if (msg != null) {
            ackedMessages.add(msg);
        }
    }

    /** A call request's answer (target: the chat screen and the call type): 200 opens the call screen for the caller, anything else shows the server's message. */
    public static void onRequestResult(Object target, String channelId, int code, String msg) {
        TypedTarget call = (TypedTarget) target;
        Context context = (Context) call.target;
        if (code != 200) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(new Intent(context, CallActivity.class).putExtra("peerId", channelId)
                .putExtra("isCaller", true).putExtra("callType", call.type));
    }

    /** Group call room answer: 200 with a room opens the multi-party call screen with the called members, anything else shows the server's message. */
    public static void onRoomIdResult(ArrayList<?> members, Object target, String roomId, int code, String msg) {
        Context context = (Context) ((WeakReference<?>) EngineHolder.instance.b).get();
        if (code != 200 || roomId == null || roomId.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        TypedList call = (TypedList) target;
        context.startActivity(new Intent(context, MultiCallActivity.class).putExtra("channelId", call.name)
                .putExtra("channelType", call.type).putExtra("roomId", roomId)
                .putStringArrayListExtra("uids", new ArrayList<>((ArrayList<String>) members))
                .putStringArrayListExtra("names", new ArrayList<>((ArrayList<String>) call.items)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
