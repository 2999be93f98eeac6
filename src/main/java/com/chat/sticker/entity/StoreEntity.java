/*
 * Filled from StickerApi.store's page list; the fields are public and also have getters, and
 * status is the server's raw int.
 */
package com.chat.sticker.entity;

/** A category of the sticker store list. */
public class StoreEntity {
    public String category;
    public String title;
    public String desc;
    public String cover;
    public int status;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
