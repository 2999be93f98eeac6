/*
 * Handles two events for DeviceManageActivity. The device-lock switch saves its new state as the
 * setting device_lock through UserInfoStore. A tap on a device row opens a confirmation dialog
 * that shows that device's last login time and offers a delete action built around the tapped
 * DeviceEntity.
 */
package security.ui;

import app.callback.UserInfoStore;
import app.channel.member.ConfirmAction;
import app.channel.member.GroupMemberListCallback;
import app.dialog.SwitchChangeListener;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.j_2;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.DialogUtils;
import com.chat.base.utils.DialogUtilsHolder;
import com.chat.security.entity.DeviceEntity;
import com.chat.security.ui.device.DeviceManageActivity;
import com.funny.chat.R;

import listener.ItemClickListener;

public final class DeviceManageCallbacks implements SwitchChangeListener, ItemClickListener {

    public final DeviceManageActivity activity;

    public DeviceManageCallbacks(DeviceManageActivity activity) { this.activity = activity; }

    @Override
    public void onLockSwitchChanged(SwitchView on, boolean isChecked) {
        // Only changes whose fromUser flag is set reach the store; any other switch change returns
        // here without an update.
        if (!on.fromUser) {
            return;
        }

        // Checked is sent as 1 and unchecked as 0, and the callback also receives isChecked.
        new UserInfoStore()
                .updateSetting(isChecked ? 1 : 0, "device_lock", new GroupMemberListCallback(activity, isChecked));
    }

    @Override
    public void onDeviceClick(j_2 adapter, View view, int position) {
        DeviceEntity entity = (DeviceEntity) adapter.getItem(position);
        // If getItem gives null, the tap does nothing.
        if (null != entity) {
            Context context = activity;
            DialogUtils dialogUtils = DialogUtilsHolder.instance;
            String message = String.format(
                    context.getString(R.string.last_login_time),
                    entity.last_login
            );
            String supportString = context.getString(R.string.search_by_id);
            int colorId = context.getColor(R.color.red);
            String supportStr = context.getString(R.string.delete_device);
            dialogUtils.showDialog(context, supportString, message, true, "", supportStr, colorId, new ConfirmAction(context, entity, 11));
        }
    }
}
