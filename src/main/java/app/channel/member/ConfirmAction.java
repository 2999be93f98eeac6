/*
 * Deletes one device on the server when the dialog's confirm button (which == 1) is pressed, then
 * updates the DeviceManageActivity that opened the dialog. Every instance sends its request
 * through one shared WKBaseModel. The callbacks check the context type before casting, so a
 * context of any other type gets no feedback. A non-200 status shows the server message, and a
 * success removes the matching entity from the adapter.
 */
package app.channel.member;

import android.content.Context;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.utils.ClickCallback;
import com.chat.security.entity.DeviceEntity;
import com.chat.security.ui.device.DeviceManageActivity;

import io.reactivex.rxjava3.core.Observable;
import request.RequestCallback;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * Confirm button of the "delete device" dialog: on 1 the device is deleted on the server and, on
 * success, removed from the device list.
 */
public final class ConfirmAction implements ClickCallback {
    /** 设备管理请求 */
    public interface DeviceApi {
        @DELETE("user/devices/{device_id}")
        Observable<CommonResponse> deleteDevice(@Path("device_id") String deviceId);
    }

    private static final WKBaseModel MODEL = new WKBaseModel();

    public final Context context;
    public final DeviceEntity entity;
    public final int kind;

    public ConfirmAction(Context context, DeviceEntity entity, int kind) {
        this.context = context;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public void onClick(int which) {
        if (which != 1) {
            return;
        }
        MODEL.request(WKBaseModel.createService(DeviceApi.class).deleteDevice(entity.device_id), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                if (!(context instanceof DeviceManageActivity)) return;
                DeviceManageActivity activity = (DeviceManageActivity) context;
                // A result that is not a CommonResponse, including null, is treated as success and
                // falls through to the removal.
                if (result instanceof CommonResponse && ((CommonResponse) result).status != 200) {
                    activity.showError(((CommonResponse) result).msg);
                    return;
                }
                if (activity.adapter != null) {
                    // indexOf depends on the entity's equals. If the row is already gone, index is
                    // -1 and nothing is removed.
                    int index = activity.adapter.getData().indexOf(entity);
                    if (index >= 0) activity.adapter.removeAt(index);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (context instanceof DeviceManageActivity) ((DeviceManageActivity) context).showError(msg);
            }
        });
    }
}
