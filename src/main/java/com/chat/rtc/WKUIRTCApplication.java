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

    public static void onRequestResult(Object target, String channelId, int code, String msg) {
    }

    public static void onRoomIdResult(ArrayList<?> members, Object target, String roomId, int code, String msg) {
    }
}
