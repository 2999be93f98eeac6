// Stand-in for the vivo push client's notification helper: there is no push service here, so it only logs.
package push;

import android.content.Context;
import android.util.Log;

import java.util.List;

public final class PushNotifier {
    private PushNotifier() {
    }

    public static void showNotifications(Context context, List items, Object message, long notifyKey, Object extras, int flags) {
        Log.d("PushNotifier", "notify " + notifyKey + " (" + (items == null ? 0 : items.size()) + " items)");
    }
}
