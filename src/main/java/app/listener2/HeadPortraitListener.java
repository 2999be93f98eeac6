/*
 * Handles the avatar screen's actions, and each instance's type field sets its role. onClick
 * either asks for camera and storage permissions (type 0) or loads the current avatar as a bitmap.
 * That bitmap reaches onBitmap on a new type-4 instance, which saves it, and a type-5 instance
 * then shows a toast through onSaved. onActivityResult takes a picked file path and uploads it to
 * the user's avatar endpoint, with a type-3 instance receiving the upload callbacks.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.camera.core.impl.k0_2;

import app.action.PermissionGrantAction;
import app.action.PermissionResultAction;
import app.callback.UserInfoStore;
import app.core.AppContextHolder;
import app.user.UserModelHolder;
import app.util.Preconditions;

import chat.upload.UploadErrorCallback;
import chat.upload.Uploader;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.BitmapCallback;
import com.chat.base.utils.BitmapTarget;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.SaveCallback;
import com.chat.rtc.R;
import com.chat.uikit.user.MyHeadPortraitActivity;

public final class HeadPortraitListener implements PopupMenuItem.IClick,
        androidx.activity.result.c_2, SaveCallback, BitmapCallback, UploadErrorCallback {

    /**
     * onClick treats 0 as the permission request and any other value as the avatar download.
     * Within this class, 3, 4 and 5 mark instances used as the upload, bitmap and save callbacks.
     */
    public final int type;

    public final MyHeadPortraitActivity activity;

    public HeadPortraitListener(MyHeadPortraitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSaved(String s) {
        this.activity.showToast(R.string.saved_album);
    }

    /** The upload's answer (its path): the screen shows the new avatar. */
    @Override
    public void onFailure(String path) {
        this.activity.initData();
    }

    /** The upload failed. */
    @Override
    public void onFinish() {
        this.activity.showToast(R.string.metab_avatar_upload_failed);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // The type-5 listener passed here is the one whose onSaved shows saved_album.
        CommonUtils.saveBitmap(this.activity, bitmap, true, new HeadPortraitListener(this.activity, 5));
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast requires the callback's argument to be a b_2.
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2) o;
        // A cancelled result or a missing Intent skips the upload. The
        // Intent must carry the picked file as "path".
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = result.getData();

            String path = intent.getStringExtra("path");
            UserInfoStore store = UserModelHolder.model;
            HeadPortraitListener listener = new HeadPortraitListener(this.activity, 3);
            // getClass is called only so that a null UserModelHolder.model fails with
            // NullPointerException; store is not used after this.
            store.getClass();
            // The URL is apiBaseUrl + "users/" + uid + "/avatar?uuid=" + current milliseconds, for
            // example base + "users/u1/avatar?uuid=123". The uuid value changes with each call, so
            // two uploads get different URLs.
            String imgUrl = ChatConfig.apiBaseUrl + "users/" + ChatConfig.getUid() + "/" + "avatar" + "?uuid=" + System.currentTimeMillis();
            Uploader.INSTANCE.upload(imgUrl, path, path, listener);
        }

    }

    @Override
    public void onClick() {
        MyHeadPortraitActivity context;
        String shopName;
        switch (this.type) {
            case 0:
                context = this.activity;
                // lockEnabled on the shared AppContextHolder is set to false before the request,
                // and this class never sets it back.
                AppContextHolder.INSTANCE.lockEnabled = false;
                // The permission explanation is file_permissions_des with the app name filled in.
                shopName = String.format(context.getString(R.string.file_permissions_des), context.getString(R.string.app_name));
                // On API 33 and above, only CAMERA is requested, with a PermissionResultAction;
                // below that, both storage permissions are added and a PermissionGrantAction is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionResultAction action = new PermissionResultAction(context, 10);

                    new z4.b_2(context).a(new String[]{"android.permission.CAMERA"}).d(new k0_2(context, 3, shopName, action));

                } else {
                    PermissionGrantAction action = new PermissionGrantAction(context, 9);

                    new z4.b_2(context).a(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).d(new k0_2(context, 3, shopName, action));

                }
                break;
            default:
                context = this.activity;
                // Despite its name, uid holds the current user's avatar URL, not an ID.
                String uid = ChatConfig.getAvatarUrl(ChatConfig.getUid());

                HeadPortraitListener listener2 = new HeadPortraitListener(context, 4);

                com.bumptech.glide.h_2 c;
                c = com.bumptech.glide.b_2.b(context).c(context).e().F(uid);
                // The load delivers its bitmap through BitmapTarget to listener2, so onBitmap runs
                // on that type-4 instance; Preconditions.smallPool is passed as the last argument.
                c.D(new BitmapTarget(listener2, 0), null, c, Preconditions.smallPool);
                break;
        }

    }

}
