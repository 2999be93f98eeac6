/*
 * Sends call-start requests to the call server and passes the answers to caller-supplied
 * interfaces. getVideoCallToken and getRoomId both post a JSON body to rtc/calls through the base
 * model's request helper. On success they pass the answer's token field on with code 200 and an
 * empty message; on failure they pass null with the server's code and message. INSTANCE is the
 * shared instance callers use.
 */
package com.chat.rtc.service;

import com.chat.base.base.WKBaseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import chatmodel.TypedList;

import chatui.VideoCallRequest;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Callbacks of the call server requests. */
public class RTCModel extends WKBaseModel {
    public static final RTCModel INSTANCE = new RTCModel();

    public interface IGetRoomID {
        void onBack(String roomId, int code, String message);
    }

    public interface IGetVideoCallToken {
        void onBack(String token, int code, String message);
    }

    public interface RTCService {
        @POST("rtc/calls")
        Observable<JsonObject> startCall(@Body JsonObject body);
    }

    /** Asks the server to open the call; its token (or the error) goes to back. */
    public void getVideoCallToken(VideoCallRequest request, IGetVideoCallToken back) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", request.channelId);
        body.addProperty("channel_type", request.channelType);
        // callType keeps the caller's value, 0 voice or 1 video.
        body.addProperty("call_type", request.callType);
        request(createService(RTCService.class).startCall(body), new IRequestResultListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // Every success reports 200, the code the answer handlers test for before opening
                // a call screen.
                back.onBack(result.get("token").getAsString(), 200, "");
            }

            @Override
            public void onFail(int code, String msg) {
                back.onBack(null, code, msg);
            }
        });
    }

    /** Asks the server to open a group call (channel call.name, type call.type) to the members uids; the room's id (or the error) goes to back. */
    public void getRoomId(TypedList call, ArrayList<String> uids, IGetRoomID back) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", call.name);
        body.addProperty("channel_type", call.type);
        // Group calls are always requested with call type 1.
        body.addProperty("call_type", 1);
        JsonArray members = new JsonArray();
        // Members are sent in the order of uids.
        for (String uid : uids) members.add(uid);
        body.add("uids", members);
        request(createService(RTCService.class).startCall(body), new IRequestResultListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // The room id is read from the token field of the same endpoint's answer.
                back.onBack(result.get("token").getAsString(), 200, "");
            }

            @Override
            public void onFail(int code, String msg) {
                back.onBack(null, code, msg);
            }
        });
    }
}
