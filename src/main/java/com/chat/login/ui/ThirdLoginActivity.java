package com.chat.login.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;

/** Sign-in with a third-party account (gitee, github) through the server's OAuth page. */
public class ThirdLoginActivity extends WKBaseActivity<ViewBinding> {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int classInit;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    /** Opens the server's OAuth page for the given provider in the browser. */
    public void loginWith(String provider) {
        String url = ChatConfig.baseUrl + "user/oauth/" + provider;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
