/*
 * Keeps the application context set by init, or falls back to the running application before init
 * is called. On that context it lazily opens one local SQLite database, app_local.db at version 1.
 * getDbHelper holds the instance lock while it creates the helper, so concurrent first callers
 * share a single helper.
 */
package core;

import android.app.ActivityThread;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Gives app code the application context and the app's local database (custom stickers).
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    private Context context;
    private DbHelper dbHelper;

    public void init(Context context) {
        // Storing getApplicationContext rather than the context passed in keeps an activity from
        // being held after it ends.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    public synchronized DbHelper getDbHelper() {
        if (dbHelper == null) dbHelper = new DbHelper(getContext());
        return dbHelper;
    }

    /** Opens the local database; database is the writable handle. */
    public static final class DbHelper extends SQLiteOpenHelper {
        public final Object database;

        DbHelper(Context context) {
            super(context, "app_local.db", null, 1);
            // The writable handle is opened in the constructor, so onCreate runs here when the
            // database file is new.
            this.database = getWritableDatabase();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists custom_sticker(path text primary key, category text, title text,"
                    + " placeholder text, format text, searchable_word text, width integer, height integer, sort_num integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
