package dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.PermissionCallback;

/**
 * Button handler of the "permission denied, go to settings" dialog. Kind 22: the sure button
 * (which == 1) opens this app's details page in system settings; either way the permission
 * callback is told the dialog closed.
 */
public final class DispatchConfirm implements ClickCallback {
    public final Context context;
    public final PermissionCallback callback;
    public final int kind;

    public DispatchConfirm(Context context, PermissionCallback callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(int which) {
        if (which == 1) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        if (callback != null) {
            callback.onDialogClosed();
        }
    }
}
