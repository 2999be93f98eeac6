// Stand-in for androidx mediarouter's transfer receiver base (shrunk name): state and its handler.
package c2;

import android.os.Handler;
import android.os.Looper;

public class t {
    public Object e;
    public boolean f;
    public final Handler c = new Handler(Looper.getMainLooper());
}
