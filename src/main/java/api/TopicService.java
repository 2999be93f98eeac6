package api;

import com.alibaba.fastjson.JSONObject;
import com.chat.customerservice.entity.ChatInfo;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Customer-service topic request: {topic_id, appid} answers the chat to open.
 */
public interface TopicService {
    @POST("hotline/visitor/topic/channel")
    Observable<ChatInfo> getTopic(@Body JSONObject body);
}
