package com.chat.sticker.service;

import java.util.List;

/** Result of loading the user's custom sticker categories: message, status code (200 = success) and the list. */
public interface CustomStickerCategoryListener {
    void onCategories(String msg, int code, List<?> list);
}
