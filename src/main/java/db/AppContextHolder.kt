/*
 * Lazily opens wk_app.db at version 1, with an apply_tab table and a user_contact table, and hands
 * out its writable handle. The helper is built on the first getDatabase call from
 * ChatApplication's instance, and later calls reuse it. The method is synchronized, so two first
 * callers cannot create two helpers.
 */
package db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorvevan.tsdd.demo.ChatApplication

/**
 * The app's local database (friend applies, contact remarks). Opened on first use with the
 * application context.
 */
class AppContextHolder private constructor() {
    private var helper: SQLiteOpenHelper? = null

    @Synchronized
    fun getDatabase(): SQLiteDatabase {
        var h = helper
        if (h == null) {
            // Until ChatApplication's reference yields an instance, this throws
            // IllegalStateException and no helper is stored, so a later call tries again.
            val context: Context = ChatApplication.instanceRef?.get()
                ?: throw IllegalStateException("application not started")
            h = Helper(context.applicationContext)
            helper = h
        }
        // Each call asks for the writable handle again, and SQLiteOpenHelper returns the one
        // already open after the first time.
        return h.writableDatabase
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "wk_app.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS apply_tab (id INTEGER PRIMARY KEY AUTOINCREMENT, apply_uid TEXT, " +
                    "apply_name TEXT, token TEXT, status INTEGER DEFAULT 0, remark TEXT, created_at TEXT)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS user_contact (id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, " +
                    "name TEXT, phone TEXT, remark TEXT, is_friend INTEGER DEFAULT 1)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    companion object {
        @JvmField
        val instance = AppContextHolder()
    }
}
