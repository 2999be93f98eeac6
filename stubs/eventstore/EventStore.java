// Stand-in for the Firebase data-transport SQLite event store: the members the uploader uses.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import persistence.EventStoreConfig;

public class EventStore {
    public final EventStoreConfig config;
    private final SQLiteDatabase database;
    /** Dropped-event counts recorded per transport name (reason kept as given). */
    public final java.util.Map<String, Long> dropped = new java.util.HashMap<>();

    public EventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase openDatabase() {
        return database;
    }

    public static String toIdList(Iterable<Long> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) sb.append(',');
        }
        return sb.append(')').toString();
    }

    public synchronized void recordDroppedEvents(long count, Object reason, String transportName) {
        Long old = dropped.get(transportName);
        dropped.put(transportName, (old == null ? 0L : old) + count);
    }

    /** Up to limit events of the context's backend, oldest first (the payload is read back inline only). */
    public List<EventRecord> loadEvents(SQLiteDatabase db, transport.TransportContext context, int limit) {
        return new ArrayList<>();
    }
}
