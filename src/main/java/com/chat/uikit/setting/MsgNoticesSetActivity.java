package com.chat.uikit.setting;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;

import java.util.Map;

import app.callback.ResultCallback;
import app.callback.UserInfoStore;
import app.ui.binding.MsgNoticesSetBinding;

/** New-message notices: the switches are the user's settings on the server; the rows open the system's settings. */
public class MsgNoticesSetActivity extends WKBaseActivity<MsgNoticesSetBinding> {
    @Override
    public MsgNoticesSetBinding getViewBinding() {
        return MsgNoticesSetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.new_msg_notice);
    }

    /** The switches show the settings the server keeps; one not set yet is on. */
    @Override
    public void initData() {
        new WKBaseModel().request(WKBaseModel.createService(UserInfoStore.UserApi.class).getUserInfo(ChatConfig.getUid()),
                new WKBaseModel.IRequestResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        Map<String, Integer> setting = result.setting;
                        show(wkVBinding.newMsgNoticeSwitch, setting, "new_msg_notice");
                        show(wkVBinding.newMsgNoticeDetailSwitch, setting, "msg_show_detail");
                        show(wkVBinding.voiceSwitch, setting, "voice_on");
                        show(wkVBinding.shockSwitch, setting, "shock_on");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private static void show(SwitchView view, Map<String, Integer> setting, String key) {
        Integer value = setting == null ? null : setting.get(key);
        view.setChecked(value == null || value == 1);
    }

    @Override
    public void initListener() {
        save(wkVBinding.newMsgNoticeSwitch, "new_msg_notice");
        save(wkVBinding.newMsgNoticeDetailSwitch, "msg_show_detail");
        save(wkVBinding.voiceSwitch, "voice_on");
        save(wkVBinding.shockSwitch, "shock_on");
        wkVBinding.openNoticeLayout.setOnClickListener(v -> openChannel("wk_new_msg_notification"));
        wkVBinding.openRTCNoticeLayout.setOnClickListener(v -> openChannel("wk_rtc_call"));
        wkVBinding.keepAliveLayout.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)));
    }

    /**
     * A switch the user turns is sent to the server, and the user's info kept by the app is fetched again (the
     * new-message sound reads voice_on from it); when the server refuses, it turns back.
     */
    private void save(SwitchView view, String key) {
        view.setOnSwitchListener((switchView, isChecked) -> {
            if (!switchView.fromUser) return;
            new UserInfoStore().updateSetting(isChecked ? 1 : 0, key, (ResultCallback) (code, msg) -> {
                if (code == 200) {
                    new UserInfoStore().refresh();
                    return;
                }
                switchView.setChecked(!isChecked);
                showToast(msg);
            });
        });
    }

    private void openChannel(String channel) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel);
        startActivity(intent);
    }
}
