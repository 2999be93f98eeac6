package com.chat.sticker.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Adds a picture as a custom sticker (upload, then register it). */
public class AddCustomStickerActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String imagePath = "";
    public String path = "";

    @Override
    public void initData() {
        imagePath = stringExtra("path");
        path = imagePath;
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
