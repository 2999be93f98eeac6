package usersettings;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Saves one setting of a one-to-one chat on the server (for example "flame", burn after reading)
 * and reports the server's code and message.
 */
public final class UserSettingModel extends WKBaseModel {
    public static final UserSettingModel instance = new UserSettingModel();

    /** Per-user chat setting requests. */
    public interface UserSettingService {
        @PUT("users/{uid}/setting")
        Observable<CommonResponse> updateSetting(@Path("uid") String uid, @Body JSONObject body);
    }

    private UserSettingModel() {
    }

    public void updateSetting(String uid, String key, int value, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        request(createService(UserSettingService.class).updateSetting(uid, body), new IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                callback.onResult(result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }
}
