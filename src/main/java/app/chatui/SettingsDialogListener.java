package app.chatui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.chat.base.utils.ClickCallback;

/**
 * Button of the "permission needed" dialog: the confirm button (1) opens this app's system
 * settings page; cancel does nothing.
 */
public final class SettingsDialogListener implements ClickCallback {
    public final Activity activity;

    public SettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (which != 1 || activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
