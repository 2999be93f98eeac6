package com.chat.groupmanage.ui;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.rtc.R;

/** Group avatar: pick, crop and upload. */
public class GroupHeaderActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public ActivityResultLauncher<Intent> cropLauncher;

    /** Upload finished: 200 = success. */
    public static void onUploadResult(GroupHeaderActivity activity, int code) {
        activity.hideTitleRightLoading();
        if (code != 200) {
            activity.showToast(R.string.upload_failed);
        }
    }
}
