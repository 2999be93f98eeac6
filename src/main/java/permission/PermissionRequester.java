package permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.f0_2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Asks for runtime permissions from a screen. The result handed to onResult is TRUE when every
 * permission is already granted; otherwise the system dialog is shown and FALSE is reported, so the
 * caller can point the user to the settings.
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 0x5053;

    public final f0_2 activity;
    private String[] permissions = new String[0];

    public PermissionRequester(f0_2 activity) {
        this.activity = activity;
    }

    public PermissionRequester request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void onResult(Consumer<? super Boolean> consumer) {
        boolean granted = true;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            activity.requestPermissions(permissions, REQUEST_CODE);
        }
        try {
            consumer.accept(granted);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
