package loginapi;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import app.callback.UserInfoStore;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The user endpoints (UserInfoStore.UserApi) plus those of the login screens. */
public interface UserApi extends UserInfoStore.UserApi {
    /** Logs the desktop client out. */
    @POST("user/pc/quit")
    Observable<CommonResponse> exitPcLogin();

    /** Lets the web client that shows auth_code sign in as this user. */
    @POST("user/weblogin/confirm")
    Observable<CommonResponse> confirmWebLogin(@Body JSONObject body);
}
