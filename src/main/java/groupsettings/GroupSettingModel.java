/*
 * Saves a single group setting. updateSetting builds a one-key JSON body, sends it with PUT
 * through the nested Retrofit service, and maps both outcomes onto the same code-and-message
 * callback.
 */
package groupsettings;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Saves one setting of a group on the server (for example "flame", burn after reading) and reports
 * the server's code and message.
 */
public final class GroupSettingModel extends WKBaseModel {
    /**
     * The private constructor makes this the only instance.
     */
    public static final GroupSettingModel instance = new GroupSettingModel();

    /** Group setting requests. */
    public interface GroupSettingService {
        @PUT("groups/{group_no}/setting")
        Observable<CommonResponse> updateSetting(@Path("group_no") String groupNo, @Body JSONObject body);
    }

    private GroupSettingModel() {
    }

    public void updateSetting(String groupNo, String key, int value, ResultCallback callback) {
        JSONObject body = new JSONObject();
        // The body holds just this key: updateSetting("g1", "flame", 1, cb) sends {"flame":1} to
        // groups/g1/setting.
        body.put(key, value);
        Observable<CommonResponse> observable = createService(GroupSettingService.class).updateSetting(groupNo, body);
        request(observable, new IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                // On success the caller gets the response's own status and msg, which need not be
                // 200.
                callback.onResult(result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the caller gets the failure code and message through the same
                // onResult.
                callback.onResult(code, msg);
            }
        });
    }
}
