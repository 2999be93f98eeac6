// Stand-in for Firebase Performance's AppStartTrace: app-start traces are built and kept locally
// (nothing is sent anywhere).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

public class AppStartTrace {
    private final List<TraceMetric> recorded = new ArrayList<>();

    /** Records the finished trace of the builder (the body of the deferred log task). */
    public static void c(AppStartTrace trace, TraceMetric.Builder builder) {
        if (trace == null || builder == null) return;
        synchronized (trace.recorded) {
            trace.recorded.add(builder.build());
        }
    }

    public List<TraceMetric> getRecorded() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
