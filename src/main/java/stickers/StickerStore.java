/*
 * Saves a batch of stickers into the local sticker table in a single transaction. saveStickers
 * creates the table itself on first use, so callers need no setup call before it.
 */
package stickers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.chat.sticker.entity.Sticker;

import java.util.List;

import core.AppContextHolder;

/**
 * Keeps the stickers of the categories the user added in the local "sticker" table, keyed by
 * path, so the panel can show them without asking the server again.
 */
public final class StickerStore {
    public static final StickerStore INSTANCE = new StickerStore();

    private StickerStore() {
    }

    /**
     * A null or empty list returns before the database is touched, so in that case the table is
     * not created either.
     */
    public static void saveStickers(List<Sticker> list) {
        if (list == null || list.isEmpty()) return;
        SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
        // "if not exists" makes repeat calls harmless; an existing sticker table is left with
        // whatever columns it already has.
        db.execSQL("create table if not exists sticker(path text primary key, category text, title text,"
                + " placeholder text, format text, searchable_word text, width integer, height integer, sort_num integer)");
        // All rows commit together: if the loop throws before setTransactionSuccessful,
        // endTransaction in the finally block rolls the whole batch back.
        db.beginTransaction();
        try {
            for (Sticker sticker : list) {
                // path is the primary key, so a null sticker or one without a path is skipped
                // rather than inserted.
                if (sticker == null || sticker.path == null) continue;
                ContentValues values = new ContentValues();
                values.put("path", sticker.path);
                values.put("category", sticker.category);
                values.put("title", sticker.title);
                values.put("placeholder", sticker.placeholder);
                values.put("format", sticker.format);
                values.put("searchable_word", sticker.searchable_word);
                values.put("width", sticker.width);
                values.put("height", sticker.height);
                values.put("sort_num", sticker.sort_num);
                // CONFLICT_REPLACE overwrites the row with the same path, so saving a category
                // twice updates its stickers instead of failing on the key.
                db.insertWithOnConflict("sticker", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
