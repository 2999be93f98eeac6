package files;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.chat.base.utils.ClickCallback;
import com.chat.file.ChooseFileActivity;

/**
 * Answer to the "allow access to all files" prompt of the file chooser (kind 3): the confirm
 * button (1) opens this app's all-files-access settings page; cancel does nothing.
 */
public final class FileConfirmListener implements ClickCallback {
    public final ChooseFileActivity activity;
    public final int kind;

    public FileConfirmListener(ChooseFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(int which) {
        if (which != 1) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
