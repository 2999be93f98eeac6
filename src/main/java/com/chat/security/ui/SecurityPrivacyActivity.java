/*
 * Each row of act_security_privacy_layout is wired to where it goes. Four rows start activities
 * through open. The device row dispatches show_device_manage to ChatManager with this screen. The
 * login password row uses a NavigationClickListener built with 4.
 */
package com.chat.security.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.q_2;

import com.funny.chat.R;

import app.chat.menu.NavigationClickListener;
import manager.ChatManager;

/**
 * Security and privacy settings: chat and lock-screen passwords, devices, blocked users, the login
 * password and deleting the account.
 */
public class SecurityPrivacyActivity extends q_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_security_privacy_layout);
        findViewById(R.id.chatPwdLayout).setOnClickListener(v -> open(ChatPwdActivity.class));
        findViewById(R.id.lockScreenPwdLayout).setOnClickListener(v -> open(LockScreenPwdActivity.class));
        findViewById(R.id.deviceLayout).setOnClickListener(v -> ChatManager.instance.dispatch(this, "show_device_manage"));
        findViewById(R.id.blackListLayout).setOnClickListener(v -> open(BlackListActivity.class));
        findViewById(R.id.resetLoginPwdLayout).setOnClickListener(new NavigationClickListener(4));
        findViewById(R.id.destroyAccountLayout).setOnClickListener(v -> open(DestroyAccountActivity.class));
    }

    /**
     * Starts screen with no extras and keeps this screen on the back stack, so back returns here.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }
}
