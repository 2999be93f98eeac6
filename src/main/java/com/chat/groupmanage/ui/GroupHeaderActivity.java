/*
 * Shows a group's avatar and replaces it. The right button asks for permissions, the crop launcher
 * receives the cropped file and uploads it, and onUploadResult reloads the avatar. initView reads
 * groupId and registers cropLauncher before initData loads the picture, and registering there
 * means the launcher exists before the activity is started, as the result API requires. The title
 * bar shows a loading state during the upload, and onUploadResult clears it whatever the code.
 */
package com.chat.groupmanage.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.utils.CommonUtils;
import com.chat.rtc.R;

import app.callback4.CallbackAdapter;
import app.media3.MediaUtils;
import app.ui.binding.MyHeadPortraitBinding;
import chat.upload.Uploader;
import s8.CallbackDateAdapter;
import t5.GroupHeaderUploadTarget;

/** Group avatar: pick, crop and upload. */
public class GroupHeaderActivity extends WKBaseActivity<MyHeadPortraitBinding> {
    @Override
    public MyHeadPortraitBinding getViewBinding() {
        return MyHeadPortraitBinding.inflate(getLayoutInflater());
    }

    public ActivityResultLauncher<Intent> cropLauncher;
    public String groupId;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_avatar);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.choose_avatar);
    }

    /** The cropped picture (its file in "path") is uploaded as the group's avatar. */
    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        cropLauncher = registerForActivityResult(new t0_2(3), result -> {
            // A cancelled crop, or one with no data, uploads nothing and leaves the title bar as
            // it was.
            if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                return;
            }
            String path = result.getData().getStringExtra("path");
            showTitleRightLoading();
            // The current time in milliseconds, sent as "uuid", makes each upload address
            // different, e.g. groups/g1/avatar?uuid=123456.
            String url = ChatConfig.apiBaseUrl + "groups/" + groupId + "/avatar?uuid=" + System.currentTimeMillis();
            Uploader.INSTANCE.upload(url, path, path, new CallbackDateAdapter(new GroupHeaderUploadTarget(this), 19));
        });
    }

    @Override
    public void initData() {
        MediaUtils.loadGroupAvatar(this, groupId, (byte) 2, "", wkVBinding.avatarIv);
    }

    /** Camera permission first (and storage below Android 13); once granted the album opens. */
    @Override
    public void rightLayoutClick() {
        // The app name is filled into the explanation shown with the permission request.
        String desc = String.format(getString(R.string.file_permissions_des), getString(R.string.app_name));
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        CommonUtils.requestPermissions(new CallbackAdapter(this, 19)::onPermissionResult, this, desc, permissions);
    }

    /** Upload finished: 200 = success, and the new avatar is shown. */
    public static void onUploadResult(GroupHeaderActivity activity, int code) {
        activity.hideTitleRightLoading();
        // The choose button returns on both success and failure, so a failed upload can be
        // retried. Success only reruns initData to reload the image.
        activity.showOrHideRightBtn(true);
        if (code != 200) {
            activity.showToast(R.string.upload_failed);
            return;
        }
        activity.initData();
    }
}
