/*
 * Maps the current row of a custom_sticker cursor to a Sticker, finding each column by name so any
 * select list works; the caller moves and closes the cursor, as the sticker search loop does.
 */
package stickerdb;

import android.database.Cursor;

import com.chat.sticker.entity.Sticker;

/**
 * Reads stickers from the local custom_sticker table.
 */
public final class StickerLocalHolder {
    private StickerLocalHolder() {
    }

    /** Builds a Sticker from the cursor's current row; columns the row lacks keep their defaults. */
    public static Sticker parseSticker(Cursor cursor) {
        Sticker sticker = new Sticker();
        sticker.path = string(cursor, "path");
        sticker.category = string(cursor, "category");
        sticker.title = string(cursor, "title");
        sticker.placeholder = string(cursor, "placeholder");
        sticker.format = string(cursor, "format");
        sticker.searchable_word = string(cursor, "searchable_word");
        sticker.width = integer(cursor, "width");
        sticker.height = integer(cursor, "height");
        sticker.sort_num = integer(cursor, "sort_num");
        return sticker;
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndex answers -1 for an absent column, giving null rather than an exception.
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static int integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // An absent column reads as 0, e.g. a query without sort_num.
        return index < 0 ? 0 : cursor.getInt(index);
    }
}
