package app.channel.member;

import com.chat.security.ui.device.DeviceManageActivity;

import request.ResultCallback;

/**
 * Result of turning the device lock on or off. Any status other than 200 shows the message on the
 * screen.
 */
public final class GroupMemberListCallback implements ResultCallback {
    public final DeviceManageActivity activity;
    public final boolean checked;

    public GroupMemberListCallback(DeviceManageActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onResult(int code, String msg) {
        activity.hideLoading();
        if (code != 200) {
            activity.showError(msg);
        }
    }
}
