/*
 * Handles channel state changes in one of two modes chosen by kind. With kind 0 the target is a
 * ChatMsgItem: entering binding hands its bindTimeoutJob to service.n with a 60,000 ms delay, and
 * any other state hands it to service.s. Any other kind treats the target as the service. There,
 * binded sends everything queued in PendingMessages, unbind calls PendingMessages.notifyFailure
 * with code 70000001, and every other state is ignored.
 */
package app.chat.sync;

import android.util.Pair;

import com.xiaomi.push.gd_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ap;

import java.util.ArrayList;
import java.util.Set;

import util.log.Logger2;

public final class ConnectionStateListener implements ConnectionListener {

    public final Object target;
    public final int kind;

    public ConnectionStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(ap.c prev, ap.c now, int reason) {
        switch (kind) {
            case 0:
                final ChatMsgItem item = (ChatMsgItem) target;
                if (now == ap.c.binding) {
                    item.service.n(item.bindTimeoutJob, 60 * 1000L);
                } else {
                    item.service.s(item.bindTimeoutJob);
                }
                return;
            default:
                if (now != ap.c.binded) {
                    if (now != ap.c.unbind) {
                        return;
                    }
                }
                final XMPushService service = (XMPushService) target;
                if (now == ap.c.binded) {
                    try {
                        // The map is cleared only after every entry has been sent; a gd_2 from
                        // send skips the clear and leaves the entries in place.
                        synchronized (PendingMessages.pendingMap) {
                            for (String chid : (Set<String>) PendingMessages.pendingMap.keySet()) {
                                MessageSender.send(service, chid, (byte[]) PendingMessages.pendingMap.get(chid));
                            }
                            PendingMessages.pendingMap.clear();
                        }
                    } catch (gd_2 e) {
                        Logger2.logException(e);
                        service.h(10, e);
                    }
                    try {
                        ArrayList pending;
                        // The list is swapped for a new empty one under its lock. Messages queued
                        // meanwhile go to the new list, and the old one is sent without holding
                        // the lock.
                        synchronized (PendingMessages.pendingList) {
                            pending = PendingMessages.pendingList;
                            PendingMessages.pendingList = new ArrayList<>();
                        }
                        for (Pair pair : (ArrayList<Pair>) pending) {
                            MessageSender.send(service, (String) pair.first, (byte[]) pair.second);
                        }
                    } catch (gd_2 e) {
                        Logger2.logException(e);
                        service.h(10, e);
                    }
                    return;
                }
                PendingMessages.notifyFailure(service, 70000001, " the push is not connected.");
                return;
        }
    }
}
