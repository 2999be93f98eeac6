// Stand-in for the push SDK's client login info: one client channel of a user, its bind state and the
// listeners told of each change of that state.
package app.chat.sync;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatMsgItem {
    /** Owner key (channel id) under which the registry files this client. */
    public String owner;
    /** Account (user id), stored without its "@resource" part. */
    public String account;
    /** Kind of client (its package). */
    public String kind;
    public String chid;
    public String userId;
    /** Package of the client app. */
    public String pkgName;
    public String session;
    public Object peer;
    public ap.c status = ap.c.unbind;
    public int lastAction;
    public int lastReason;
    public boolean released;
    /** The push service the client is bound through; null for a client that is only registered. */
    public XMPushService service;
    /** Marks a bind as failed when no answer comes in time (scheduled while binding). */
    public final BindTimeoutJob bindTimeoutJob = new BindTimeoutJob(this);
    /** Bind-stats trackers waiting for this client's bind result. */
    public final Set<Object> statsTrackers = new HashSet<>();
    private final List<ConnectionListener> listeners = new ArrayList<>();

    public ChatMsgItem() {
    }

    /** A client bound through the service: its bind timeout and the service's pending sends follow its state. */
    public ChatMsgItem(XMPushService service) {
        this.service = service;
        listeners.add(new ConnectionStateListener(this, 0));
        listeners.add(new ConnectionStateListener(service, 1));
    }

    public void setStatus(ap.c newStatus, int action, int reason, String reasonMessage, String extra) {
        ap.c prev = status;
        status = newStatus;
        lastAction = action;
        lastReason = reason;
        for (ConnectionListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(prev, newStatus, reason);
        }
    }

    public void release() {
        released = true;
        peer = null;
    }
}
