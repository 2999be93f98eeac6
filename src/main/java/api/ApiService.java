package api;

import auth.AuthCallback;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server calls of the login check screen.
 */
public final class ApiService extends WKBaseModel {
    public static final ApiService INSTANCE = new ApiService();

    /** The authorisation endpoint of the app's server. */
    public interface AuthApi {
        @POST("user/login/authcode")
        Observable<CommonResponse> authLogin(@Body JSONObject body);
    }

    /**
     * Starts the texted-code check of the login waiting on the callback's screen (its uid; authCode
     * when one came with it); the answer goes to callback.
     */
    public void authLogin(String authCode, AuthCallback callback) {
        JSONObject body = new JSONObject();
        body.put("auth_code", authCode);
        body.put("uid", callback.activity.uid);
        request(WKBaseModel.createService(AuthApi.class).authLogin(body), callback);
    }
}
