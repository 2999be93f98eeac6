/*
 * Runs one of several database jobs chosen by an integer type code, and also serves as a result
 * callback and a socket-address listener for the same stored task object. execute() casts the task
 * to the type its code expects and does SQLite work in a transaction: clearing dropped-event
 * counts and stamping the upload time, reading dropped counts into a report, purging events older
 * than the configured age, or scheduling each transport context that still has events. onResult
 * turns a status code into a toast or a web page. Code and task must match, or the cast throws
 * ClassCastException.
 */
package chat.ops;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.camera.core.impl.k0_2;

import com.chat.base.act.WKWebViewActivity;
import com.funny.chat.R;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.lorvevan.wukongim.interfaces.IGetSocketIpAndPortListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.callback.ResultCallback;
import app.chatlist.ChatListView;
import app.core.ActivityTracker;
import app.core.AppContextHolder;
import app.eventstore.CleanupStore;
import app.eventstore.EventStore;
import app.eventstore.MetricsStore;
import app.guard.GuardedTask;
import app.metrics.DroppedEventsReport;
import app.proxy.ArgUtils;
import app.scheduling.LogUploader;
import app.scheduling.PendingWorkScheduler;
import app.transport.TransportInfo;
import app.transport.WorkScheduler;

public final class TaskDispatcher implements GuardedTask, ResultCallback {
    /**
     * Picks the branch in execute() and onResult(); the task object must be of the type that
     * branch casts to.
     */
    public final int taskType;
    public final Object task;

    public TaskDispatcher(Object task, int taskType) {
        this.taskType = taskType;
        this.task = task;
    }

    /**
     * The port is parsed before anything is stored, so a non-numeric port string throws
     * NumberFormatException and the stored address keeps its old value.
     */
    public void onSocketIpAndPort(String s, String s1) {
        ((IGetSocketIpAndPortListener) task).onGetSocketIpAndPort(s, Integer.parseInt(s1));
        ActivityTracker tracker = AppContextHolder.tracker;
        // Remember the socket address as "ip:port"
        ActivityTracker.socketAddress = ArgUtils.concat(s, ":", s1);
    }

    @Override
    public Object execute() {
        // Codes 1, 2 and 3 select the first three jobs; any other value runs the default
        // scheduling branch.
        final int type = taskType;
        final Object task = this.task;
        switch (type) {
            case 1: {
                EventStore store = (EventStore) ((LogUploader) task).store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements share one transaction, so deleting the drop counts and stamping
                // the upload time commit together or not at all.
                database.beginTransaction();
                try {
                    String sql1 = "DELETE FROM log_event_dropped";
                    database.compileStatement(sql1).execute();
                    // The clock reading is appended as a literal, e.g. a time of 5000 ms gives
                    // last_metrics_upload_ms=5000.
                    String sql2 = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime();
                    database.compileStatement(sql2).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; an exception
                    // from either statement rolls both back and propagates to the caller.
                    database.endTransaction();
                }
                return null;
            }
            case 2: {
                EventStore store = (EventStore) (MetricsStore) task;
                store.getClass();
                int value = DroppedEventsReport.defaultCount;
                // A result object and a map are created here and passed, with the store, to the
                // row mapper below; the value mapCursor returns is what this branch returns.
                com.xiaomi.mipush.sdk.e_2 result = new com.xiaomi.mipush.sdk.e_2();
                result.a = null;
                result.d = new ArrayList();
                result.b = null;
                result.c = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // If the query or the mapping throws, the transaction ends without being marked
                // successful and the exception reaches the caller.
                database.beginTransaction();
                DroppedEventsReport queryResult;
                try {
                    String sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    android.database.Cursor cursor = database.rawQuery(sql, new String[0]);
                    queryResult = (DroppedEventsReport) EventStore.mapCursor(cursor,
                            new k0_2(store, 25, map, result));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return queryResult;
            }
            case 3: {
                EventStore store = (EventStore) (CleanupStore) task;
                // The cutoff is now minus the configured maximum age, e.g. now 10000 ms and
                // maxAgeMs 3000 give 7000, so events stamped before 7000 are counted and then
                // deleted.
                long cutoffMs = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String event = String.valueOf(cutoffMs);
                    String[] args = {event};
                    String sql = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
                    android.database.Cursor cursor = database.rawQuery(sql, args);
                    try {
                        android.database.Cursor rows = cursor;
                        // Each transport's stale count is recorded as dropped with reason
                        // MESSAGE_TOO_OLD before the delete, since the rows can no longer be
                        // counted once removed.
                        while (rows.moveToNext()) {
                            int count = rows.getInt(0);
                            String transportName = rows.getString(1);
                            store.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if recording a drop
                        // throws.
                        cursor.close();
                    }
                    // Reuses the same argument array so the delete matches exactly the rows just
                    // counted; the number of deleted rows is returned, boxed as an Integer.
                    delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return delete;
            }
            default: {
                PendingWorkScheduler holder = (PendingWorkScheduler) task;
                SQLiteDatabase database = ((EventStore) holder.store).getDatabase();
                database.beginTransaction();
                List list;
                try {
                    // DISTINCT keeps a context with many events from being listed, and scheduled,
                    // more than once; contexts with no events are left out by the join.
                    String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                    android.database.Cursor cursor = database.rawQuery(sql, new String[0]);
                    list = (List) EventStore.mapCursor(cursor, new CursorMapper(11));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction has ended; an empty list schedules
                // nothing and the branch still returns null.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    TransportInfo transport = (TransportInfo) iterator.next();
                    WorkScheduler jobScheduler = holder.scheduler;
                    jobScheduler.schedule(transport, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onResult(int i, String s) {
        ChatListView chatListView;
        ActivityTracker tracker;
        switch (taskType) {
            // Type 5 shows the applyed string resource on success and the message s otherwise;
            // every other type opens s as a URL on success.
            case 5:
                chatListView = (ChatListView) task;
                if (i == 200) {
                    String message = chatListView.getContext().getString(R.string.applyed);
                    tracker = AppContextHolder.tracker;
                    // No toast appears when no current context is tracked; when shown it sits at
                    // the top, offset 400 px down.
                    if (tracker.getCurrentContext() != null) {
                        Toast toast = Toast.makeText(tracker.getCurrentContext(), message, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                } else {
                    tracker = AppContextHolder.tracker;
                    if (tracker.getCurrentContext() != null) {
                        Toast toast = Toast.makeText(tracker.getCurrentContext(), s, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                }
                return;
            default:
                chatListView = (ChatListView) task;
                // A 200 with an empty or null s falls through to the toast branch instead of
                // opening a page.
                if (i == 200 && !TextUtils.isEmpty(s)) {
                    // The web view activity is started from the list view's own context, while
                    // failure toasts use the tracked current context.
                    Intent intent = new Intent(chatListView.getContext(), WKWebViewActivity.class);
                    intent.putExtra("url", s);
                    chatListView.getContext().startActivity(intent);
                } else {
                    tracker = AppContextHolder.tracker;
                    if (tracker.getCurrentContext() != null) {
                        Toast toast = Toast.makeText(tracker.getCurrentContext(), s, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                }
                return;
        }
    }
}
