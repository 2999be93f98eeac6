package com.chat.sticker.entity;

/** A category of the sticker store list. */
public class StoreEntity {
    public String category;
    public String title;
    public String desc;
    public String cover;
    public int status;
}
