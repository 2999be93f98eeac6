package com.chat.sticker.service;

import java.util.List;

/** Receives the user's sticker categories. */
public interface StickerListView {
    void onStickerList(String msg, int code, List<?> list);
}
