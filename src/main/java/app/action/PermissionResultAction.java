package app.action;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.chat.base.utils.PermissionCallback;

/**
 * Permission answer for the avatar screen, asked for camera (Android 13 and up). Once granted, the picture
 * chooser opens; its result (request code = kind) comes back to the screen.
 */
public final class PermissionResultAction implements PermissionCallback {
    public final Activity activity;
    public final int kind;

    public PermissionResultAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, kind);
    }
}
