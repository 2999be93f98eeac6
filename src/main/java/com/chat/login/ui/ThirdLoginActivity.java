package com.chat.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;

import app.list.adapter.UserLongClickListener;
import loginlisteners.ThirdLoginClickListener;
import ui.binding2.ThirdLoginBinding;

/** Sign-in with a third-party account (gitee, github) through the server's OAuth page. */
public class ThirdLoginActivity extends WKBaseActivity<ThirdLoginBinding> {
    @Override
    public ThirdLoginBinding getViewBinding() {
        return ThirdLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ImageView[] icons = {wkVBinding.giteeIcon, wkVBinding.githubIcon, wkVBinding.settingIcon};
        for (int action = 0; action < icons.length; action++) {
            // the icon and the row with its name
            icons[action].setOnClickListener(new ThirdLoginClickListener(this, action));
            ((View) icons[action].getParent()).setOnClickListener(new ThirdLoginClickListener(this, action));
        }
        wkVBinding.loginTitle.setOnLongClickListener(new UserLongClickListener(this, 1));
    }

    /** Opens the server's OAuth page for the given provider in the browser. */
    public void loginWith(String provider) {
        String url = ChatConfig.baseUrl + "user/oauth/" + provider;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
