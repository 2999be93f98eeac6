package app.msg;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息相关请求
 */
public interface MsgService {
    /** 语音已读 {message_id, channel_id, channel_type, message_seq} */
    @POST("message/voicereaded")
    Observable<CommonResponse> readVoice(@Body JSONObject body);
}
