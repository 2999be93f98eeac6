package com.chat.sticker.entity;

/** A tab of the sticker panel's category strip; its category matches the stickers it jumps to. */
public class StickerTab {
    public String category;

    public StickerTab(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
