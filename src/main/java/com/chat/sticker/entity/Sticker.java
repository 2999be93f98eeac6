package com.chat.sticker.entity;

/**
 * A sticker as stored locally (custom_sticker) or listed by the sticker service.
 */
public class Sticker {
    public String path;
    public String category;
    public String title;
    public String placeholder;
    public String format;
    public String searchable_word;
    public int width;
    public int height;
    public int sort_num;
    /** Marked in the sticker managers' multi-select mode. */
    public boolean isSelected;
}
