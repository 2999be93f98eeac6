// Stand-in for the Google datatransport SQLiteEventStore: the database, clock, limits and the
// helpers the app's store functions call.
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import encodings.Encoding;
import events.TransportContext;

public class EventStore {
    /** Encoding of events stored without one. */
    public static final Encoding defaultEncoding = new Encoding("proto");

    /** Wall clock of the store. */
    public interface Clock {
        long getTime();
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final EventStoreConfig config;
    /** Supplies the package name reported with metrics. */
    public final javax.inject.Provider<String> nameSupplier;

    public EventStore(SQLiteOpenHelper helper, Clock clock, EventStoreConfig config,
                      javax.inject.Provider<String> nameSupplier) {
        this.helper = helper;
        this.clock = clock != null ? clock : System::currentTimeMillis;
        this.config = config != null ? config : EventStoreConfig.defaults;
        this.nameSupplier = nameSupplier;
    }

    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    /** Runs fn with the database inside one transaction and returns its result. */
    public Object inTransaction(StoreFunction fn) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Row id of the transport context, or null when it has no row. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(context.priority));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** Adds count to the dropped-events counter of (transport, reason). */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String transportName) {
        SQLiteDatabase db = getDb();
        String reasonCode = String.valueOf(reason == null ? 0 : reason.getNumber());
        boolean exists;
        try (Cursor c = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{transportName, reasonCode})) {
            exists = c.getCount() > 0;
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reasonCode});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason == null ? 0 : reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
