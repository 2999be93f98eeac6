package com.chat.sticker.service;

import com.chat.base.base.WKBaseView;

import java.util.List;

/** Screen that shows sticker store pages. */
public interface StickerView extends WKBaseView {
    void hideLoading();

    void showError(String msg);

    /** Shows one page of store entries. */
    void showStickers(List<?> list);
}
