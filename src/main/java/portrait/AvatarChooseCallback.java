package portrait;

import android.content.Intent;
import android.text.TextUtils;

import com.chat.base.act.WKCropImageActivity;
import com.chat.uikit.user.MyHeadPortraitActivity;

import java.util.ArrayList;

import chooser.ChooseResult;
import chooser.ChooseResultListener;

/**
 * Receives the image picked for the user's own avatar: the first pick is opened in the crop screen
 * (request code = kind), whose result the avatar screen uploads.
 */
public class AvatarChooseCallback implements ChooseResultListener {
    public final MyHeadPortraitActivity activity;
    public final int kind;

    public AvatarChooseCallback(MyHeadPortraitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm(ArrayList<?> list) {
        if (list == null || list.isEmpty() || !(list.get(0) instanceof ChooseResult)) {
            return;
        }
        String path = ((ChooseResult) list.get(0)).path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(activity, WKCropImageActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, kind);
    }
}
