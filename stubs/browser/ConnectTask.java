// Stand-in for androidx media MediaBrowserServiceCompat's connect request (run on the service handler).
package browser;

import android.os.Bundle;

/**
 * run() is empty; the library's connect task calls onGetRoot and answers onConnect or
 * onConnectFailed.
 */
public class ConnectTask implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;

    public ConnectTask(Object binder, Object callbacks, String packageName, int pid, int uid, Bundle rootHints) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
    }

    public ConnectTask(Object binder, Object callbacks, int uid, String packageName, int pid, Bundle rootHints) {
        this(binder, callbacks, packageName, pid, uid, rootHints);
    }

    @Override
    public void run() {
    }
}
