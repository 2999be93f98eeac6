package com.chat.favorite.entity;

import java.util.Map;

/** A saved favorite: type 1 text, otherwise an image; payload holds its content. */
public class FavoriteEntity {
    public String no;
    public int type;
    public String unique_key;
    public String author_uid;
    public String author_name;
    public String created_at;
    public Map<String, Object> payload;
}
