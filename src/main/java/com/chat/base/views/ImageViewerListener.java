package com.chat.base.views;

/** Actions offered by the full-screen image viewer for the image at index. */
public interface ImageViewerListener {
    void onFavorite(int index);

    void onShowInChat(int index);

    void onOtherAction(int index);
}
