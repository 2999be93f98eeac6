// Stand-in for the JCameraView (CJT camera library) log helper.
package cameralog;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }
}
