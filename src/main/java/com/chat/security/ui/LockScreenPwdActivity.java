/*
 * Entry on the password view takes two passes: the first entry is held in first, and the second
 * must match it or the state resets. A match is joined with ChatConfig's salt, digested and sent
 * as lock_screen_pwd. The cached user info gets the digest only after status 200.
 * CheckLockScreenPwdActivity later compares its own salted digest against that cached value.
 */
package com.chat.security.ui;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.DigestUtils;
import com.funny.chat.R;

import app.binding.LockScreenPwdBinding;
import app.callback.ResponseForwarder;
import security.SecurityService;

/** Sets the lock-screen password: six digits, then the same six again. */
public class LockScreenPwdActivity extends WKBaseActivity<LockScreenPwdBinding> {
    /**
     * Empty means the next entry is the first pass; otherwise it holds the first entry while the
     * repeat is typed.
     */
    private String first = "";

    @Override
    public LockScreenPwdBinding getViewBinding() {
        return LockScreenPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_lock_screen_pwd);
    }

    @Override
    public void initListener() {
        wkVBinding.pwdView.inputListener = () -> onDigits(wkVBinding.pwdView.getNumPwd());
    }

    private void onDigits(String pwd) {
        // The view is cleared before any branch, so every pass starts blank, including after a
        // mismatch.
        wkVBinding.pwdView.clear();
        if (first.isEmpty()) {
            first = pwd;
            wkVBinding.lockScreenPwdTv.setText(R.string.metab_lock_pwd_again);
            return;
        }
        if (!first.equals(pwd)) {
            // Resetting sends the next entry back to the first pass; for example 123456 then
            // 654321 starts over.
            first = "";
            wkVBinding.lockScreenPwdTv.setText(R.string.metab_lock_pwd_enter);
            showToast(R.string.metab_lock_pwd_mismatch);
            return;
        }
        String digest = DigestUtils.digest(pwd + ChatConfig.getSalt());
        JSONObject body = new JSONObject();
        body.put("lock_screen_pwd", digest);
        new WKBaseModel().request(WKBaseModel.createService(SecurityService.class).setLockScreenPwd(body), new ResponseForwarder((code, msg) -> {
            if (code != 200) {
                showToast(msg);
                return;
            }
            UserInfoEntity user = ChatConfig.getUserInfo();
            // The digest is stored locally only on success, so a failed request keeps the old lock
            // password for the check screen.
            user.lock_screen_pwd = digest;
            ChatConfig.saveUserInfo(user);
            showToast(R.string.metab_lock_pwd_set);
            finish();
        }, 2));
    }
}
