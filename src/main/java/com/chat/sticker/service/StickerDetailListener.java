package com.chat.sticker.service;

import com.chat.sticker.entity.StickerDetail;

/** Result of loading one sticker category's detail: status code (200 = success), message and the detail. */
public interface StickerDetailListener {
    void onStickerDetail(int code, String msg, StickerDetail data);
}
