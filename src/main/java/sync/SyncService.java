/*
 * Retrofit declarations for the IM sync calls. Each one POSTs a fastjson object as the JSON body
 * and emits the parsed response through an RxJava Observable.
 */
package sync;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.lorvevan.wukongim.entity.WKSyncChannelMsg;
import com.lorvevan.wukongim.entity.WKSyncChat;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Message sync for the IM: conversations, one channel's messages, and message edits. */
public interface SyncService {
    /**
     * Paths are relative to the Retrofit base url.
     */
    @POST("conversation/sync")
    Observable<WKSyncChat> syncConversation(@Body JSONObject body);

    @POST("message/channel/sync")
    Observable<WKSyncChannelMsg> syncChannelMessages(@Body JSONObject body);

    @POST("message/edit")
    Observable<CommonResponse> editMessage(@Body JSONObject body);
}
