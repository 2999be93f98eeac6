package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Confirms a third-party login with the auth code of the request. */
public class LoginAuthActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String authCode = "";

    @Override
    public void initData() {
        authCode = stringExtra("auth_code");
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
