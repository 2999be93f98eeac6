// Stand-in for CameraX's Logger: logs at the given android.util.Log level.
package logging;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
