package loginapi;

import com.alibaba.fastjson.JSONObject;
import android.os.Build;

import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;

import io.ktor.client.plugins.api.b_2;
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

        @POST("user/sms/forgetpwd")
        Observable<CommonResponse> sendResetPwdCode(@Body JSONObject body);

        @POST("user/pwdforget")
        Observable<CommonResponse> resetPwd(@Body JSONObject body);
    }

    /** Sign-in and sign-up endpoints; a signed-in user comes back as UserInfoEntity. */
    public interface AccountApi {
        @POST("user/login")
        Observable<UserInfoEntity> login(@Body JSONObject body);

        @POST("user/register")
        Observable<UserInfoEntity> register(@Body JSONObject body);

        @POST("user/sms/registercode")
        Observable<CommonResponse> sendRegisterCode(@Body JSONObject body);
    }

    /** Signs in with username (area code + phone, or an account name) and password. */
    public void login(String username, String password, IRequestResultListener<UserInfoEntity> callback) {
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("password", password);
        body.put("device", device());
        request(WKBaseModel.createService(AccountApi.class).login(body), callback);
    }

    /** Creates an account for zone + phone with the texted code and a password; answers as login does. */
    public void register(String zone, String phone, String code, String password,
                         IRequestResultListener<UserInfoEntity> callback) {
        JSONObject body = new JSONObject();
        body.put("zone", zone);
        body.put("phone", phone);
        body.put("code", code);
        body.put("password", password);
        body.put("device", device());
        request(WKBaseModel.createService(AccountApi.class).register(body), callback);
    }

    /** This device, as a login names it: a login from a device the account has not used needs the texted-code check. */
    private static JSONObject device() {
        JSONObject device = new JSONObject();
        device.put("device_id", ChatConfig.getDeviceId());
        device.put("device_name", b_2.f());
        device.put("device_model", Build.MODEL);
        return device;
    }

    /** Asks the server to text a sign-up code to zone + phone. */
    public void sendRegisterCode(String zone, String phone, IRequestResultListener<CommonResponse> callback) {
        JSONObject body = new JSONObject();
        body.put("zone", zone);
        body.put("phone", phone);
        request(WKBaseModel.createService(AccountApi.class).sendRegisterCode(body), callback);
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

    /** Asks the server to text a password-reset code to zone + phone. */
    public void sendResetPwdCode(String zone, String phone, IRequestResultListener<CommonResponse> callback) {
        JSONObject body = new JSONObject();
        body.put("zone", zone);
        body.put("phone", phone);
        request(WKBaseModel.createService(CodeApi.class).sendResetPwdCode(body), callback);
    }

    /** Sets a new login password for zone + phone with the texted code. */
    public void resetPwd(String zone, String phone, String code, String pwd, IRequestResultListener<CommonResponse> callback) {
        JSONObject body = new JSONObject();
        body.put("zone", zone);
        body.put("phone", phone);
        body.put("code", code);
        body.put("pwd", pwd);
        request(WKBaseModel.createService(CodeApi.class).resetPwd(body), callback);
    }
}
