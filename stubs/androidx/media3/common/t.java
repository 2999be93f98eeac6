// Stand-in for a datatransport store function (shrunk name): reads the metrics time window ending now.
package androidx.media3.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import metrics.TimeWindow;

public class t implements persistence.StoreFunction {
    private final long now;

    public t(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        try (Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            long start = cursor.moveToNext() ? cursor.getLong(0) : now;
            return new TimeWindow(start, now);
        }
    }
}
