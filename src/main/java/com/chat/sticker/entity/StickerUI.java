package com.chat.sticker.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the sticker panel: viewType 0 is a section title, 1 a store sticker, 2 a custom one. */
public class StickerUI implements MultiItemEntity {
    public int viewType;
    public String title;
    public String category;
    public Sticker sticker;

    public StickerUI(int viewType, String title, String category, Sticker sticker) {
        this.viewType = viewType;
        this.title = title;
        this.category = category;
        this.sticker = sticker;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public String getCategory() {
        return category;
    }
}
