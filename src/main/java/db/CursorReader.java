package db;

import android.database.Cursor;

/** Reads a column by name from a cursor row; a column the cursor lacks reads as empty / 0. */
public final class CursorReader {
    private CursorReader() {
    }

    public static String readString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : "";
    }

    public static int readInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getInt(index) : 0;
    }
}
