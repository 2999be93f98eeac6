/*
 * Declares the user-related HTTP endpoints as a Retrofit interface: adding to and removing from
 * the blacklist, deleting a friend, fetching the user's QR code and updating the current user.
 * Each call returns an RxJava Observable, so the request is made only once it is subscribed.
 */
package app.user;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.UserQr;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 用户相关请求
 */
public interface UserService {
    /** 拉入黑名单 */
    @POST("user/blacklist/{uid}")
    Observable<CommonResponse> addBlacklist(@Path("uid") String uid);

    /** 移出黑名单 */
    @DELETE("user/blacklist/{uid}")
    Observable<CommonResponse> removeBlacklist(@Path("uid") String uid);

    /** 删除好友 */
    @DELETE("friends/{uid}")
    Observable<CommonResponse> deleteFriend(@Path("uid") String uid);

    /** 修改当前用户信息（如 {"sex": "1"}） */
    @GET("user/qrcode")
    Observable<UserQr> getUserQr();

    /**
     * The caller's JSONObject is the whole PUT request body, and the server's reply is read as a
     * CommonResponse.
     */
    @PUT("user/current")
    Observable<CommonResponse> updateUserInfo(@Body JSONObject body);
}
