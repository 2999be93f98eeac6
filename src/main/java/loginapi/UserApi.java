package loginapi;

import com.chat.base.net.entity.CommonResponse;

import app.callback.UserInfoStore;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.POST;

/** The user endpoints (UserInfoStore.UserApi) plus those of the login screens. */
public interface UserApi extends UserInfoStore.UserApi {
    /** Logs the desktop client out. */
    @POST("user/pc/quit")
    Observable<CommonResponse> exitPcLogin();
}
