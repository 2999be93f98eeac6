package com.chat.sticker.service;

import com.chat.sticker.entity.StickerDetail;

/** Receives one sticker category's detail (code 200 = success). */
public interface StickerDetailCallback {
    void onStickerDetail(int resultID, String msg, StickerDetail stickerDetail);
}
