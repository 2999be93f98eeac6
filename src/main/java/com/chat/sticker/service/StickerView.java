package com.chat.sticker.service;

import com.chat.base.base.WKBaseView;

/** Screen that shows sticker store pages. */
public interface StickerView extends WKBaseView {
    void hideLoading();

    void showError(String msg);
}
