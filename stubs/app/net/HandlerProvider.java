// Stand-in for the map SDK's shared main-thread handler.
package app.net;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
