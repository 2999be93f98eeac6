package com.chat.sticker.service;

import java.lang.ref.WeakReference;

/** Presenter of the sticker store; holds its StickerView weakly. */
public class StickerPresenter {
    /** Store entries a page. */
    public static final int PAGE_SIZE = 20;
    public final WeakReference<StickerView> viewRef;
    public Object b;

    public StickerPresenter(StickerView view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** Asks for one page of the store; the view shows it, or the failure's message. */
    public void requestStickers(int page) {
        new StickerService().loadStore(page, PAGE_SIZE, (msg, code, results) -> {
            StickerView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.hideLoading();
            if (code == 200) {
                view.showStickers(results);
            } else {
                view.showError(msg);
            }
        });
    }
}
