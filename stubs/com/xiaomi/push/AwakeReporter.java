// Stand-in for the push SDK's event reporter: keeps the reports locally, there is no push server.
package com.xiaomi.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AwakeReporter {
    private static AwakeReporter instance;

    public final Object context;
    public final List<EventReport> reports = new ArrayList<>();

    private AwakeReporter(Context context) {
        this.context = context;
    }

    public static synchronized AwakeReporter getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new AwakeReporter(app != null ? app : context);
        }
        return instance;
    }

    public synchronized void report(EventReport report, String packageName) {
        if (report.packageName == null) report.packageName = packageName;
        reports.add(report);
    }
}
