package api;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Chat requests of the advanced module: reactions, read receipts and WeChat code login.
 */
public interface ChatService {
    /** Adds or removes the emoji reaction {channel_id, channel_type, message_id, emoji}. */
    @POST("reactions")
    Observable<CommonResponse> reaction(@Body JSONObject body);

    /** Marks {channel_id, channel_type, message_ids} as read. */
    @POST("message/readed")
    Observable<CommonResponse> readedMessages(@Body JSONObject body);

    /** Revokes a sent message {message_id, channel_id, channel_type, client_msg_no}. */
    @POST("message/revoke")
    Observable<CommonResponse> revokeMessage(@Body JSONObject body);

    /** Deletes messages for the current user {message_id, channel_id, channel_type, message_seq} list. */
    @POST("message/delete")
    Observable<CommonResponse> deleteMessages(@Body com.alibaba.fastjson.JSONArray body);

    /** Logs in with a WeChat authorisation code {code, device{device_id, device_name, device_model}}. */
    @POST("user/wxlogin")
    Observable<UserInfoEntity> loginWithCode(@Body JSONObject body);
}
