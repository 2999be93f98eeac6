package com.chat.sticker.service;

import java.util.List;

/** Receives a list of stickers (code 200 = success). */
public interface StickerListCallback {
    void onAdapterResult(String msg, int resultID, List<?> data);
}
