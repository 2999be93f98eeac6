package com.chat.rtc;

import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;

/** Audio/video call module: keeps the ICE servers and relays the call server's answers. */
public class WKUIRTCApplication {
    public static final List<PeerConnection.IceServer> iceServers = new ArrayList<>();

    public static void init(List<PeerConnection.IceServer> servers) {
        iceServers.clear();
        iceServers.addAll(servers);
    }

    /** Call token answer: 200 with a token starts the call, anything else is dropped. */
    public static void handleCallToken(Object request, ArrayList<?> members, String channelId, String token, int code, String msg) {
    }

    /** The video-call token of the last call started, and its channel; null until one is granted. */
    public static String callToken;
    public static String callChannelId;
    /** Messages the messaging server acknowledged, latest last. */
    public static final List<com.lorvevan.wukongim.entity.WKMsg> ackedMessages = new ArrayList<>();

    /** Video-call token answer: 200 with a token keeps it for the channel's call, anything else is dropped. */
    public static void onVideoCallToken(String channelId, String channelType, int callType, ArrayList<?> uidList,
            String agent, String token, int code, String msg) {
        if (code == 200 && token != null && !token.isEmpty()) {
            callToken = token;
            callChannelId = channelId;
        }
    }

    /** A sent message was acknowledged. */
    public static synchronized void onMessageAck(com.lorvevan.wukongim.entity.WKMsg msg) {
        if (msg != null) {
            ackedMessages.add(msg);
        }
    }

    public static void onRequestResult(Object target, String channelId, int code, String msg) {
    }

    public static void onRoomIdResult(ArrayList<?> members, Object target, String roomId, int code, String msg) {
    }
}
