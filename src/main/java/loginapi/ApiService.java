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
    }

    /** Asks the server to text a login verification code to phone; the answer goes to callback. */
    public void requestVerifyCode(String phone, ApiCallback callback) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        request(WKBaseModel.createService(CodeApi.class).sendVerifyCode(body), callback);
    }
}
