package com.chat.uikit.message;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BackupMessageBinding;
import com.chat.base.base.WKBaseActivity;

/** Backs up or restores messages. */
public class BackupRestoreMessageActivity extends WKBaseActivity<BackupMessageBinding> {
    @Override
    public BackupMessageBinding getViewBinding() {
        return BackupMessageBinding.inflate(getLayoutInflater());
    }

    public static ViewBinding getBinding(BackupRestoreMessageActivity activity) {
        return activity.wkVBinding;
    }

    /** Start pressed: the button is disabled and the loading row shown until the result comes. */
    public static void handleClick(BackupRestoreMessageActivity activity) {
        activity.wkVBinding.startButton.setAlpha(0.2f);
        activity.wkVBinding.startButton.setEnabled(false);
        activity.wkVBinding.loadingContainer.setVisibility(View.VISIBLE);
    }
}
