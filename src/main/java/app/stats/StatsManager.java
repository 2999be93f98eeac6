/*
 * Process-wide telemetry holder created lazily through double-checked locking. It keeps two maps
 * of buffered records and a single-thread executor for background work. An upload Config is built
 * once on first request. pendingCount and totalSize size the two maps for CleanupTask. The flush
 * methods write out through the writers and log any failure instead of throwing.
 */
package app.stats;

import android.content.Context;

import com.xiaomi.push.e1;
import com.xiaomi.push.f1_2;
import com.xiaomi.push.l3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.telemetry.Config;
import app.telemetry.ConfigBuilder;
import app.telemetry.PerfRecord;
import app.telemetry.TelemetryRecord;
import util.log.Logger2;

public final class StatsManager {

    /**
     * volatile is what makes the double-checked lock correct: without it another thread could see
     * the reference before the constructor's field writes.
     */
    public static volatile StatsManager instance = null;

    /**
     * Chosen once when the class loads, as 30 or 10 depending on l3_2.B().
     */
    public static final int batchLimit = l3_2.B() ? 30 : 10;

    public e1 eventWriter;
    public f1_2 perfWriter;
    /**
     * Keyed by type id string, each value a HashMap from record id string to TelemetryRecord;
     * totalSize reads it in that shape.
     */
    public HashMap entryMap;
    /**
     * Keyed by id string, each value an ArrayList of buffered records; pendingCount sums their
     * sizes.
     */
    public HashMap listMap;
    public ExecutorService executor;
    public Context context;
    public Config cache;

    /**
     * Only the first caller's context is stored; contexts passed on later calls are ignored.
     */
    public static StatsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsManager.class) {
                if (instance == null) {
                    StatsManager manager = new StatsManager();
                    manager.executor = Executors.newSingleThreadExecutor();
                    manager.entryMap = new HashMap();
                    manager.listMap = new HashMap();
                    manager.context = context;
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so concurrent first calls build the Config only once and all share the cached
     * result.
     */
    public final synchronized Config getCache() {
        if (cache == null) {
            Context context = this.context;
            ConfigBuilder builder = new ConfigBuilder();
            builder.eventUploadType = -1;
            builder.perfUploadType  = -1;
            builder.aesKey          = null;
            builder.maxFileLength   = -1;
            builder.eventUploadFrequency = -1;
            builder.perfUploadFrequency  = -1;

            // Set properties
            builder.encryptType     = 1;
            builder.aesKey          = l3_2.m(context);
            builder.maxFileLength   = 1024 * 1024L;     // 1 MB
            builder.eventUploadType = 0;
            builder.eventUploadFrequency = 86400;
            builder.perfUploadType       = 0;
            builder.perfUploadFrequency  = 86400;
            cache = builder.toConfig(context);
        }
        return cache;
    }

    public final int pendingCount() {
        // A null map gives 0, and a null list counts as 0; ids holding 3 and 5 records give 8.
        if (listMap != null) {
            int size = 0;
            for (Object id : listMap.keySet()) {
                // Keys are cast to String, so a key of another type would throw
                // ClassCastException.
                ArrayList records = (ArrayList) listMap.get((String) id);
                size = size + (records != null ? records.size() : 0);
            }
            return size;
        }
        return 0;
    }

    public final int totalSize() {
        int size           = 0;
        HashMap countMap   = entryMap;
        TelemetryRecord record = null;
        HashMap countIdMap = null;
        if (countMap != null) {
            for (Object typeId : countMap.keySet()) {
                countIdMap = (HashMap) countMap.get((String) typeId);
                if (countIdMap != null) {
                    for (Object id : countIdMap.keySet()) {
                        record = (TelemetryRecord) countIdMap.get((String) id);
                        // Only PerfRecord entries count, each adding its perfCounts rather than 1:
                        // two records with counts 4 and 6 give 10, with the running sum narrowed
                        // to int each step.
                        if (record instanceof PerfRecord) {
                            size = (int) (size + ((PerfRecord) record).perfCounts);
                        }
                    }
                }
            }
        }
        return size;
    }

    /**
     * Any failure, including a NullPointerException when no writer is set, is logged at level 4
     * with the "wp: " prefix and swallowed.
     */
    public final void flushPerf() {
        try {
            perfWriter.b();
        } catch (Exception ex) {
            Logger2.logAtLevel(4,"wp: " + ex.getMessage());
        }
    }

    /**
     * Same pattern as flushPerf, logging failures with the "we: " prefix.
     */
    public final void flushEvents() {
        try {
            eventWriter.d();
        } catch (Exception ex) {
            Logger2.logAtLevel(4,"we: " + ex.getMessage());
        }
    }
}
