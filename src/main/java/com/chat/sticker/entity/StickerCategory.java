package com.chat.sticker.entity;

/** A sticker category the user has added (a row of the sticker manager). */
public class StickerCategory {
    public String category;
    public String title;
}
