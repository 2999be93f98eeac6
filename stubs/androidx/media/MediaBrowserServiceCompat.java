// Stand-in for androidx MediaBrowserServiceCompat: a Service with its binder and its message handler.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public abstract class MediaBrowserServiceCompat extends Service {
    /** Runs tasks on the main thread, at once when already there. */
    public static class ServiceHandler extends Handler {
        public ServiceHandler() {
            super(Looper.getMainLooper());
        }

        public void a(Runnable task) {
            if (Looper.myLooper() == getLooper()) {
                task.run();
            } else {
                post(task);
            }
        }
    }

    public browserservice.BrowserServiceBinder b;
    public final ServiceHandler f = new ServiceHandler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
