package com.chat.sticker.entity;

import java.util.ArrayList;
import java.util.List;

/** A store sticker category: title, description, whether the user has it, and its stickers. */
public class StickerDetail {
    public String category;
    public String title;
    public String desc;
    public String cover;
    public boolean added;
    public List<Sticker> list = new ArrayList<>();

    public List<Sticker> getList() {
        return list;
    }
}
