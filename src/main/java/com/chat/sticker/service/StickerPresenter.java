package com.chat.sticker.service;

import java.lang.ref.WeakReference;

/** Presenter of the sticker store; holds its StickerView weakly. */
public class StickerPresenter {
    public final WeakReference<StickerView> viewRef;
    public Object b;

    public StickerPresenter(StickerView view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** Asks for one page of the store. */
    public void requestStickers(int page) {
    }
}
