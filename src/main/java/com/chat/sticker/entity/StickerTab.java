package com.chat.sticker.entity;

/** A tab of the sticker panel's category strip; its category matches the stickers it jumps to, its title is shown. */
public class StickerTab {
    public String category;
    public String title;

    public StickerTab(String category, String title) {
        this.category = category;
        this.title = title;
    }

    public String getCategory() {
        return category;
    }
}
