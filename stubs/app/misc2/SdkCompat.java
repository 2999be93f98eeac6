// Stand-in for androidx core's ContextCompat API-level helpers: the receiver and service calls.
package app.misc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class SdkCompat {
    private SdkCompat() {
    }

    public static Intent registerReceiver33(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver26(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Below 33 only the visibility flags matter to the platform.
        return context.registerReceiver(receiver, filter, flags & (Context.RECEIVER_EXPORTED | Context.RECEIVER_NOT_EXPORTED | Context.RECEIVER_VISIBLE_TO_INSTANT_APPS));
    }

    public static android.content.ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
