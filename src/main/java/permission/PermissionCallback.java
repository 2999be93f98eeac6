package permission;

import android.app.Activity;
import android.content.Intent;

import chat.adapter.ActivityRef;

/**
 * Result of the album permission request made for the chat screen (kind 1): once granted, the
 * system image/video picker opens on that screen.
 */
public final class PermissionCallback implements com.chat.base.utils.PermissionCallback {
    public static final int REQUEST_PICK_MEDIA = 0x3A1;
    public final ActivityRef activity;
    public final int kind;
    public boolean granted;

    public PermissionCallback(ActivityRef activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        this.granted = granted;
        if (granted && kind == 1 && activity instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/* video/*");
            ((Activity) activity).startActivityForResult(intent, REQUEST_PICK_MEDIA);
        }
    }
}
