package app.callback;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import request.RequestCallback;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * User requests: refresh of the logged-in user's info, friend applications and user settings.
 * The last user info received is kept in {@link #current}; registered listeners hear of updates.
 */
public class UserInfoStore extends WKBaseModel {
    public static volatile UserInfoEntity current;
    private static final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** Server endpoints used by this store. */
    public interface UserApi {
        @GET("users/{uid}")
        Observable<UserInfoEntity> getUserInfo(@Path("uid") String uid);

        @POST("friend/apply")
        Observable<CommonResponse> applyFriend(@Body JSONObject body);

        @PUT("user/my/setting")
        Observable<CommonResponse> updateSetting(@Body JSONObject body);
    }

    /** Fetches the logged-in user's info and stores it. */
    public void refresh() {
        String uid = ChatConfig.getUid();
        if (uid == null || uid.isEmpty()) return;
        request(WKBaseModel.createService(UserApi.class).getUserInfo(uid), new RequestCallback() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(Object result) {
                if (result instanceof UserInfoEntity) update(UserInfoStore.this, (UserInfoEntity) result);
            }
        });
    }

    /** Keeps entity as the current user info and tells the registered listeners. */
    public static void update(UserInfoStore store, UserInfoEntity entity) {
        if (entity == null) return;
        current = entity;
        for (Object l : listeners) notify(l, 200, "");
    }

    public static void saveUser(UserInfoStore store, UserInfoEntity entity) {
        update(store, entity);
    }

    /** Adds a listener told (200, "") on each user info update. */
    public void register(Object callback) {
        if (callback != null && !listeners.contains(callback)) listeners.add(callback);
    }

    /** Sends a friend application {to_uid, vercode, remark}. */
    public void applyAddFriend(String uid, String vercode, String remark, Object callback) {
        JSONObject body = new JSONObject();
        body.put("to_uid", uid);
        body.put("vercode", vercode);
        body.put("remark", remark);
        request(WKBaseModel.createService(UserApi.class).applyFriend(body), statusCallback(callback));
    }

    /** Friend application from the user detail screen. */
    public void sendRequest(String uid, String vercode, String remark, Object callback) {
        applyAddFriend(uid, vercode, remark, callback);
    }

    /** Sets one setting {key: value} of the logged-in user. */
    public void updateSetting(int value, String key, Object callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        request(WKBaseModel.createService(UserApi.class).updateSetting(body), statusCallback(callback));
    }

    /** Sets one chat setting (key: value) of the channel with user uid; the result goes to callback. */
    public void updateSetting(String uid, String key, int value, Object callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        request(WKBaseModel.createService(usersettings.UserSettingModel.UserSettingService.class).updateSetting(uid, body),
                statusCallback(callback));
    }

    private static RequestCallback statusCallback(Object callback) {
        return new RequestCallback() {
            @Override
            public void onFail(int code, String msg) {
                UserInfoStore.notify(callback, code, msg);
            }

            @Override
            public void onSuccess(Object result) {
                if (result instanceof CommonResponse) {
                    CommonResponse r = (CommonResponse) result;
                    UserInfoStore.notify(callback, r.status, r.msg);
                } else {
                    UserInfoStore.notify(callback, 200, "");
                }
            }
        };
    }

    /** Hands (code, msg) to whichever result interface the callback has. */
    static void notify(Object cb, int code, String msg) {
        if (cb instanceof ResultCallback) ((ResultCallback) cb).onResult(code, msg);
        else if (cb instanceof callback.ResultCallback) ((callback.ResultCallback) cb).onResult(code, msg);
        else if (cb instanceof app.dialog.ResultCallback) ((app.dialog.ResultCallback) cb).onResult(code, msg);
        else if (cb instanceof result.ResultCallback) ((result.ResultCallback) cb).onResult(code, msg);
        else if (cb instanceof RequestCallback) {
            if (code == 200) ((RequestCallback) cb).onSuccess(null);
            else ((RequestCallback) cb).onFail(code, msg);
        }
    }
}
