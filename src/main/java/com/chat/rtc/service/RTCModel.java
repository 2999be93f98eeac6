package com.chat.rtc.service;

/** Callbacks of the call server requests. */
public class RTCModel {
    public interface IGetRoomID {
        void onBack(String roomId, int code, String message);
    }

    public interface IGetVideoCallToken {
        void onBack(String token, int code, String message);
    }
}
