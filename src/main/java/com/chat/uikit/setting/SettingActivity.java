package com.chat.uikit.setting;

import android.os.Handler;
import android.os.Looper;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.SettingsBinding;
import com.chat.base.base.WKBaseActivity;

/** App settings; shows the cache size. */
public class SettingActivity extends WKBaseActivity<SettingsBinding> {
    public String cacheSize = "";
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            wkVBinding.imageCacheText.setText(cacheSize);
        }
        return true;
    });

    @Override
    public SettingsBinding getViewBinding() {
        return SettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // The chat-background row opens the background list for all chats.
        wkVBinding.chatBgLayout.setOnClickListener(new app.sticker.ui.ActionClickListener(
                new chatmodel.SettingViewHolder(this, wkVBinding.chatBgLayout), 3));
    }

    public static ViewBinding getBinding(SettingActivity activity) {
        return activity.wkVBinding;
    }
}
