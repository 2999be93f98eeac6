package com.chat.login.ui;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;

import app.chat.menu.NavigationClickListener;
import ui.binding2.WebLoginBinding;

/**
 * The web version: its address (copied by the copy button) and the scanner for the code the web
 * page shows, which signs the web client in.
 */
public class WKWebLoginActivity extends WKBaseActivity<WebLoginBinding> {
    @Override
    public WebLoginBinding getViewBinding() {
        return WebLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.web_login_title);
    }

    @Override
    public void initView() {
        wkVBinding.urlTv.setText(ChatConfig.getAppConfig().web_url);
        // the copy icon and the row with its word
        wkVBinding.copyIcon.setOnClickListener(new ViewClickHandler(this, 18));
        ((View) wkVBinding.copyIcon.getParent()).setOnClickListener(new ViewClickHandler(this, 18));
        wkVBinding.scanLayout.setOnClickListener(new NavigationClickListener(7));
    }
}
