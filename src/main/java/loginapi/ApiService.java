package loginapi;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** REST model of the login screens. */
public final class ApiService extends WKBaseModel {
    public static final ApiService INSTANCE = new ApiService();

    /** Verification-code endpoint. */
    public interface CodeApi {
        @POST("user/sms/verifycode")
        Observable<CommonResponse> sendVerifyCode(@Body JSONObject body);

        @POST("user/login/check_phone")
        Observable<CommonResponse> checkLoginCode(@Body JSONObject body);
    }

    /** Sends the code the user typed for the two-step login check of uid; the answer goes to callback. */
    public void checkLoginCode(String uid, String code, IRequestResultListener<CommonResponse> callback) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("code", code);
        request(WKBaseModel.createService(CodeApi.class).checkLoginCode(body), callback);
    }

    /** Asks the server to text a login verification code to phone; the answer goes to callback. */
    public void requestVerifyCode(String phone, ApiCallback callback) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        request(WKBaseModel.createService(CodeApi.class).sendVerifyCode(body), callback);
    }
}
