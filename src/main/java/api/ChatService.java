package api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.UserInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Chat requests of the advanced module: reactions, read receipts, who read a message, typing and WeChat code login.
 */
public interface ChatService {
    /** Adds or removes the emoji reaction {channel_id, channel_type, message_id, emoji}. */
    @POST("reactions")
    Observable<CommonResponse> reaction(@Body JSONObject body);

    /** Marks {channel_id, channel_type, message_ids} as read. */
    @POST("message/readed")
    Observable<CommonResponse> readedMessages(@Body JSONObject body);

    /** The members {uid, name} who read one's own message, page page_index of page_size. */
    @GET("message/readed/members")
    Observable<List<UserInfo>> readedMembers(@Query("message_id") String messageId, @Query("page_index") int pageIndex,
                                             @Query("page_size") int pageSize);

    /** Revokes a sent message {message_id, channel_id, channel_type, client_msg_no}. */
    @POST("message/revoke")
    Observable<CommonResponse> revokeMessage(@Body JSONObject body);

    /** Tells the chat's other members that the user is typing in it {channel_id, channel_type}. */
    @POST("message/typing")
    Observable<CommonResponse> typing(@Body JSONObject body);

    /** Deletes messages for the current user {message_id, channel_id, channel_type, message_seq} list. */
    @POST("message/delete")
    Observable<CommonResponse> deleteMessages(@Body JSONArray body);

    /** Logs in with a WeChat authorisation code {code, device{device_id, device_name, device_model}}. */
    @POST("user/wxlogin")
    Observable<UserInfoEntity> loginWithCode(@Body JSONObject body);
}
