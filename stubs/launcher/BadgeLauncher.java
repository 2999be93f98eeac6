// Stand-in for a phone's launcher, which this host lacks: the receiver of a vivo launcher's app-badge broadcast
// (launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM, which the app's badge code sends on a vivo phone), keeping
// the number each app's icon shows. Registered for that broadcast, it is the launcher the app's badge reaches.
package launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class BadgeLauncher extends BroadcastReceiver {
    public static final String ACTION = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM";

    /** The number on each app's icon, by package name. */
    public final Map<String, Integer> badges = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        badges.put(intent.getStringExtra("packageName"), intent.getIntExtra("notificationNum", 0));
    }
}
