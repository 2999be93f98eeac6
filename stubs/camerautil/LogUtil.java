// Stand-in for the JCameraView (CJT camera library) log helper.
package camerautil;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }
}
