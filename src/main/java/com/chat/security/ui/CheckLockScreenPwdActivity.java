package com.chat.security.ui;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.utils.DigestUtils;
import com.funny.chat.R;

import app.binding.CheckLockScreenPwdBinding;
import manager.ChatManager;

/** Shown when the app comes back while a lock-screen password is set; the right six digits let the user in. */
public class CheckLockScreenPwdActivity extends WKBaseActivity<CheckLockScreenPwdBinding> {
    private int triesLeft = 5;

    @Override
    public CheckLockScreenPwdBinding getViewBinding() {
        return CheckLockScreenPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.avatarView.showAvatar(ChatConfig.getUid(), (byte) 1);
        wkVBinding.leftCountTv.setFactory(() -> new TextView(this));
        wkVBinding.leftCountTv.setCurrentText(getString(R.string.metab_lock_check_enter));
    }

    @Override
    public void initListener() {
        wkVBinding.pwdView.inputListener = () -> check(wkVBinding.pwdView.getNumPwd());
    }

    /** The right password closes the screen; a wrong one counts down, and the last wrong one logs out. */
    private void check(String pwd) {
        wkVBinding.pwdView.clear();
        if (DigestUtils.digest(pwd + ChatConfig.getSalt()).equals(ChatConfig.getUserInfo().lock_screen_pwd)) {
            finish();
            return;
        }
        triesLeft--;
        wkVBinding.leftCountTv.setCurrentText(getString(R.string.metab_lock_check_wrong, triesLeft));
        if (triesLeft == 0) {
            ChatManager.instance.dispatch(0, "exit_login");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
