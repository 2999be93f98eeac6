// Stand-in for androidx core's ActivityRecreator (obfuscated name): the reflective handles it
// looks up once; any handle the platform does not have is null.
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class d_2 {
    /** Activity.mMainThread. */
    public static final Field b = field("mMainThread");
    /** Activity.mToken. */
    public static final Field c = field("mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method d = null;
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method e = null;
    /** ActivityThread.requestRelaunchActivity (only looked up on API 26/27). */
    public static final Method f = null;
    /** The main-thread handler. */
    public static final Handler g = new Handler(Looper.getMainLooper());

    private d_2() {
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }
}
