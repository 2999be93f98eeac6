package groupheader;

import android.content.Intent;
import android.text.TextUtils;

import com.chat.base.act.WKCropImageActivity;
import com.chat.groupmanage.ui.GroupHeaderActivity;

import java.util.ArrayList;

import chooser.ChooseResult;
import chooser.ChooseResultListener;

/**
 * Takes the image picked for a group avatar and opens the cropper on it; the crop result comes
 * back through the group header screen's crop launcher.
 */
public final class GroupAvatarChooseCallback implements ChooseResultListener {
    public final GroupHeaderActivity activity;
    public final int kind;

    public GroupAvatarChooseCallback(GroupHeaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm(ArrayList<?> list) {
        // Only the first picked image is used; an empty list or path does nothing.
        if (list == null || list.isEmpty() || !(list.get(0) instanceof ChooseResult)) {
            return;
        }
        String path = ((ChooseResult) list.get(0)).path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent cropIntent = new Intent(activity, WKCropImageActivity.class);
        cropIntent.putExtra("path", path);
        activity.cropLauncher.launch(cropIntent);
    }
}
