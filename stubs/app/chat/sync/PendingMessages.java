// Stand-in for the push SDK's outbox: messages queued while the push is not bound, by channel (pendingMap)
// and in order (pendingList), and the failures told to their senders.
package app.chat.sync;

import android.util.Pair;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingMessages {
    public static final Map<String, byte[]> pendingMap = new HashMap<>();
    public static ArrayList<Pair<String, byte[]>> pendingList = new ArrayList<>();
    /** Failures told to senders: code and message. */
    public static final List<Pair<Integer, String>> failures = new ArrayList<>();

    private PendingMessages() {
    }

    /** Tells the senders of every queued message that it failed, and drops the queue. */
    public static void notifyFailure(XMPushService service, int code, String message) {
        synchronized (pendingMap) {
            pendingMap.clear();
        }
        synchronized (pendingList) {
            pendingList.clear();
        }
        synchronized (failures) {
            failures.add(new Pair<>(code, message));
        }
    }
}
