/*
 * Declares the Retrofit group endpoints. Paths are relative to the client's base URL, and
 * {group_no} and {uid} are filled from the @Path arguments. Each method returns a cold Observable,
 * so a request is made only when it is subscribed.
 */
package group;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.group.GroupEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Group requests: create, members, name and notice, the caller's own settings, saved groups, QR, exit. */
public interface GroupService {
    @POST("group/create")
    Observable<GroupEntity> createGroup(@Body JSONObject body);

    @GET("group/my")
    Observable<List<GroupEntity>> savedGroups();

    @GET("groups/{group_no}")
    Observable<GroupEntity> groupInfo(@Path("group_no") String groupNo);

    /**
     * Members come back as raw key/value maps, not typed entities.
     */
    @GET("groups/{group_no}/members")
    Observable<List<Map<String, Object>>> members(@Path("group_no") String groupNo);

    @POST("groups/{group_no}/members")
    Observable<CommonResponse> addMembers(@Path("group_no") String groupNo, @Body JSONObject body);

    @HTTP(method = "DELETE", path = "groups/{group_no}/members", hasBody = true)
    Observable<CommonResponse> deleteMembers(@Path("group_no") String groupNo, @Body JSONObject body);

    @PUT("groups/{group_no}")
    Observable<CommonResponse> updateGroup(@Path("group_no") String groupNo, @Body JSONObject body);

    /**
     * Changes one member of the group, addressed by both the group number and the member's uid.
     */
    @PUT("groups/{group_no}/members/{uid}")
    Observable<CommonResponse> updateMember(@Path("group_no") String groupNo, @Path("uid") String uid, @Body JSONObject body);

    @POST("groups/{group_no}/forbidden_with_member")
    Observable<CommonResponse> forbidMembers(@Path("group_no") String groupNo, @Body JSONObject body);

    /**
     * Exit sends no body; the group number alone identifies it.
     */
    @POST("groups/{group_no}/exit")
    Observable<CommonResponse> exitGroup(@Path("group_no") String groupNo);

    /**
     * The QR answer is an untyped map.
     */
    @GET("groups/{group_no}/qrcode")
    Observable<Map<String, Object>> qrcode(@Path("group_no") String groupNo);
}
