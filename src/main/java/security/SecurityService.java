/*
 * Retrofit builds the implementation: each method becomes an HTTP request on the client's base
 * URL, its answer delivered through an RxJava Observable.
 */
package security;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.security.entity.DeviceEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The security screens' requests: chat and lock-screen passwords, blocked users, the logged-in devices. */
public interface SecurityService {
    /**
     * Both password setters send the given fastjson object as the request body.
     */
    @POST("user/chatpwd")
    Observable<CommonResponse> setChatPwd(@Body JSONObject body);

    @POST("user/lockscreenpwd")
    Observable<CommonResponse> setLockScreenPwd(@Body JSONObject body);

    /**
     * List reads take no parameters.
     */
    @GET("user/blacklists")
    Observable<List<UserInfoEntity>> blacklist();

    @GET("user/devices")
    Observable<List<DeviceEntity>> devices();
}
