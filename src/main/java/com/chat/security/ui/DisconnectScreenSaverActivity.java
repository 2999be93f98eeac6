package com.chat.security.ui;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;

import app.binding.DisconnectSaverBinding;

/** Shown while the connection is lost: the app's name, the user's avatar and the time since; closes when it comes back. */
public class DisconnectScreenSaverActivity extends WKBaseActivity<DisconnectSaverBinding> {
    @Override
    public DisconnectSaverBinding getViewBinding() {
        return DisconnectSaverBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.avatarView.showAvatar(ChatConfig.getUid(), (byte) 1);
        wkVBinding.chronometer.start();
    }
}
