// Stand-in for the vivo push client's pending notification: what showNotifications needs.
package push;

import android.content.Context;

public class PendingNotify {
    public Context context;
    public Object message;
    public long notifyKey;
    public Object extras;
    public int flags;
}
