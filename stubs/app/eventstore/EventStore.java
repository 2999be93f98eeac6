// Stand-in for Firebase datatransport's SQLiteEventStore: the database, clock, config and cursor mapping the app's code uses.
package app.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class EventStore implements MetricsStore, CleanupStore {
    /** Wall clock of the store. */
    public interface Clock {
        long getTime();
    }

    /** Store limits. */
    public static class Config {
        public long maxAgeMs = 7L * 24 * 60 * 60 * 1000;
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock != null ? clock : System::currentTimeMillis;
        this.config = config != null ? config : new Config();
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Maps the cursor with fn and closes it. */
    public static Object mapCursor(Cursor cursor, persistence.StoreFunction fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped-events counter of (transport, reason). */
    public void recordDropped(long count, LogEventDropped.Reason reason, String transportName) {
        // Works outside a transaction and stores the reason's ordinal, unlike datatransport, which
        // runs this in one transaction with the reason's number.
        SQLiteDatabase db = getDatabase();
        String reasonCode = String.valueOf(reason == null ? 0 : reason.ordinal());
        Cursor c = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{transportName, reasonCode});
        boolean exists;
        try {
            exists = c.getCount() > 0;
        } finally {
            c.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reasonCode});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason == null ? 0 : reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
