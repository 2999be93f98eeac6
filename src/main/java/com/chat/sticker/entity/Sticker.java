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
    /** Shows the selection mark (the custom sticker screen's manage mode). */
    public boolean showManager;

    public String getPath() {
        return path;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getFormat() {
        return format;
    }

    public String getSearchable_word() {
        return searchable_word;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
