package com.chat.advanced.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/**
 * Preview of a chat background image. initView runs again once the image file has been copied into
 * place (FileReadyListener kind 0), so the preview shows it.
 */
public class PreviewChatBgActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
    }
}
