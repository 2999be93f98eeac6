// Stand-in for androidx mediarouter's provider watcher: its handler and rescan runnable.
package app.media.route;

import android.os.Handler;
import android.os.Looper;

public class i1_2 {
    public final Handler c = new Handler(Looper.getMainLooper());
    public Runnable h = () -> { };
}
