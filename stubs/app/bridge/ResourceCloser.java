// Stand-in for androidx core's permission check helper.
package app.bridge;

import android.content.Context;
import android.os.Process;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Key of a perf record within its channel bucket: its code. */
    public static String buildKey(app.telemetry.PerfRecord record) {
        return String.valueOf(record.code);
    }
}
