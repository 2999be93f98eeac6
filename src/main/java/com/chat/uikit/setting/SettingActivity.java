package com.chat.uikit.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.chat.menu.DispatchRunnable;
import app.list.adapter.UserLongClickListener;
import app.ui.binding.SettingsBinding;
import cn.jpush.android.api.JPushInterface;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.CommonModelHolder;
import com.chat.base.utils.DialogUtils;
import com.chat.base.config.GlobalConfig;
import com.chat.uikit.message.BackupRestoreMessageActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import java.io.File;

import manager.ChatManager;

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
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_settings);
    }

    @Override
    public void initData() {
        String pushId = JPushInterface.getRegistrationID(this);
        wkVBinding.jpushIdText.setText(TextUtils.isEmpty(pushId) ? getString(R.string.metab_push_id_none) : getString(R.string.metab_push_id, pushId));
        new Thread(new DispatchRunnable(this, 21)).start();
        CommonModelHolder.model.checkAppVersion(false, version ->
                wkVBinding.newVersionIcon.setVisibility(AboutActivity.hasUpdate(version) ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String theme = GlobalConfig.getInstance().prefs.getString("wk_theme_pref", "default");
        wkVBinding.darkStatusText.setText("dark".equals(theme) ? R.string.metab_dark_on
                : "light".equals(theme) ? R.string.metab_dark_off : R.string.metab_dark_follow_system);
    }

    @Override
    public void initListener() {
        // The chat-background row opens the background list for all chats.
        wkVBinding.chatBgLayout.setOnClickListener(new app.sticker.ui.ActionClickListener(
                new chatmodel.SettingViewHolder(this, wkVBinding.chatBgLayout), 3));
        wkVBinding.darkLayout.setOnClickListener(v -> open(DarkSettingActivity.class));
        wkVBinding.languageLayout.setOnClickListener(v -> open(LanguageActivity.class));
        wkVBinding.fontSizeLayout.setOnClickListener(v -> open(WKSetFontSizeActivity.class));
        wkVBinding.moduleLayout.setOnClickListener(v -> open(ModulesActivity.class));
        wkVBinding.aboutLayout.setOnClickListener(v -> open(AboutActivity.class));
        wkVBinding.errorLogLayout.setOnClickListener(v -> open(ErrorLogsActivity.class));
        wkVBinding.msgBackupLayout.setOnClickListener(v -> startActivity(new Intent(this, BackupRestoreMessageActivity.class).putExtra("type", 1)));
        wkVBinding.msgRecoveryLayout.setOnClickListener(v -> startActivity(new Intent(this, BackupRestoreMessageActivity.class).putExtra("type", 2)));
        wkVBinding.clearImgCacheLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.metab_clear_img_cache_ask),
                true, getString(R.string.cancel), getString(R.string.metab_clear_img_cache), 0, which -> {
                    if (which != 1) return;
                    clearDir(getCacheDir());
                    clearDir(getExternalCacheDir());
                    new Thread(new DispatchRunnable(this, 21)).start();
                }));
        wkVBinding.clearChatMsgLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.metab_clear_chat_msg_ask),
                true, getString(R.string.cancel), getString(R.string.metab_clear_chat_msg), 0, which -> {
                    if (which != 1) return;
                    for (Object row : WKIM.getInstance().getConversationManager().getAll()) {
                        WKUIConversationMsg conversation = (WKUIConversationMsg) row;
                        WKIM.getInstance().getMsgManager().clearWithChannel(conversation.channelID, conversation.channelType);
                    }
                    showToast(R.string.chat_msg_is_cleard);
                }));
        wkVBinding.loginOutText.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.metab_logout_ask),
                true, getString(R.string.cancel), getString(R.string.metab_logout), 0, which -> {
                    if (which == 1) ChatManager.instance.dispatch(0, "exit_login");
                }));
        wkVBinding.jpushIdText.setOnLongClickListener(new UserLongClickListener(this, 3));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private static void clearDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            clearDir(child);
            child.delete();
        }
    }

    public static ViewBinding getBinding(SettingActivity activity) {
        return activity.wkVBinding;
    }
}
