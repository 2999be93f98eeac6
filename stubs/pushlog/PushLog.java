// Stand-in for the Xiaomi push SDK's logger.
package pushlog;

import android.util.Log;

public final class PushLog {
    private PushLog() {
    }

    public static void error(Throwable e) {
        Log.e("PushLog", String.valueOf(e.getMessage()), e);
    }
}
