package com.chat.sticker.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the emoji grid: item type 0 is one emoji (one of 8 columns), any other type a section
 * title across the whole row.
 */
public class EmojiEntity implements MultiItemEntity {
    public final int itemType;
    /** The emoji text, or the section title. */
    public final String text;

    public EmojiEntity(int itemType, String text) {
        this.itemType = itemType;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }
}
