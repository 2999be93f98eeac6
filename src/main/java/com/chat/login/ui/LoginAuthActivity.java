package com.chat.login.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;

import ui.binding2.ActLoginAuthBinding;

/** A login from a new device: the account's phone gets a code that confirms it. */
public class LoginAuthActivity extends WKBaseActivity<ActLoginAuthBinding> {
    @Override
    public ActLoginAuthBinding getViewBinding() {
        return ActLoginAuthBinding.inflate(getLayoutInflater());
    }

    public String authCode = "";

    /** The account being checked and its phone, from the "uid" and "phone" extras. */
    public String uid = "";
    public String phone = "";

    /** Opens the verification-code screen; RESULT_OK there closes this screen with RESULT_OK. */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> verifyCodeLauncher =
            registerForActivityResult(new t0_2(3), new loginlisteners.LoginAuthResultListener(this));

    @Override
    public void initData() {
        authCode = stringExtra("auth_code");
        uid = stringExtra("uid");
        phone = stringExtra("phone");
        wkVBinding.phoneNumText.setText(phone);
        wkVBinding.loginAuthButton.setOnClickListener(new ViewClickHandler(this, 17));
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
