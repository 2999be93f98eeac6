package app.api;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.search.SearchUserEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 好友相关请求
 */
public interface FriendApi {
    /**
     * 同步好友信息
     */
    @GET("friend/sync")
    Observable<List<UserInfo>> syncFriends(@Query("version") long version, @Query("limit") int limit, @Query("api_version") int api_version);
    /**
     * 申请加好友
     */
    @POST("friend/apply")
    Observable<CommonResponse> applyFriend(@Body JSONObject jsonObject);
    /**
     * 同意加好友
     */
    @POST("friend/sure")
    Observable<CommonResponse> acceptFriend(@Body JSONObject jsonObject);

    /** A user's profile. */
    @GET("users/{uid}")
    Observable<UserInfo> getUserInfo(@Path("uid") String uid);

    /** The user whose phone or short number is keyword. */
    @GET("user/search")
    Observable<SearchUserEntity> searchUser(@Query("keyword") String keyword);

    /** The friend requests sent to the signed-in user. */
    @GET("friend/apply")
    Observable<List<NewFriendEntity>> applyList();

    /** Deletes the request that uid sent. */
    @DELETE("friend/apply/{uid}")
    Observable<CommonResponse> deleteApply(@Path("uid") String uid);

    /**
     * 修改用户设置
     */
    @PUT("users/{uid}/setting")
    Observable<CommonResponse> updateSetting(@Path("uid") String uid, @Body JSONObject jsonObject);
}
