/*
 * Runs one of three small tasks chosen by kind: clearing a client's peer, checking whether a
 * registered channel still lacks a peer, or turning a finished bind attempt into a stats event.
 * The o2_2 constructor always selects the stats task, while the PeerCheck constructor takes kind
 * from the caller. The stats task detaches the tracker from its client and picks an event code
 * from the tracker's status and error code. It then fills in the user id and chid and passes the
 * event to r2_2.a.d.
 */
package app.chat.sync;

import camera.UseCaseRegistry;

import com.xiaomi.push.fh_2;
import com.xiaomi.push.fi;
import com.xiaomi.push.n3_2;
import com.xiaomi.push.o2_2;
import com.xiaomi.push.r2_2;
import com.xiaomi.push.s2_2;
import com.xiaomi.push.service.XMPushService;

import util.log.Logger2;

public final class BindStatsJob extends JobBase {
    public final int kind;
    public final Object target;

    public BindStatsJob(o2_2 o2) {
        super(4);
        this.kind = 2;
        this.target = o2;
    }

    public BindStatsJob(PeerCheck peerCheck, int i) {
        super(0);
        this.kind = i;
        this.target = peerCheck;
    }

    @Override
    public final String getDescription() {
        switch (kind) {
            case 0:
                return "clear peer job";
            case 1:
                return "check peer job";
            default:
                return "Handling bind stats";
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PeerCheck clearTarget = (PeerCheck) target;
                // The peers are compared by identity, so a peer assigned after this job was queued
                // is left in place.
                if (clearTarget.peer == clearTarget.client.peer) {
                    Logger2.logAtLevel(0, "clean peer, chid = " + clearTarget.client.chid);
                    clearTarget.client.peer = null;
                }
                return;
            case 1:
                PeerCheck checkTarget = (PeerCheck) target;
                ChatMsgItem client = checkTarget.client;
                ChatMsgItem entry = ChannelRegistry.getInstance().findEntry(client.chid, client.userId);
                // Calls service.i only when the channel is still registered and has no peer; a
                // channel that has since been removed is ignored.
                if (entry != null && entry.peer == null) {
                    XMPushService service = checkTarget.owner.service;
                    ChatMsgItem sameClient = checkTarget.client;
                    service.i(2, sameClient.chid, sameClient.userId, null, null);
                    return;
                }
                return;
            default:
                o2_2 stats = (o2_2) target;
                ChatMsgItem statsClient = stats.b;
                synchronized (statsClient.statsTrackers) {
                    statsClient.statsTrackers.remove(stats);
                }
                // The tracker has already been removed either way; no event follows when f is
                // false or the error code is 11.
                if (!stats.f || stats.e == 11) {
                    return;
                }
                fi event = r2_2.a.a();
                // For a status other than binded or unbind no case matches, and the event is still
                // sent with whatever a_8 it already held.
                switch (stats.d) {
                    case binded:
                        event.a_8 = fh_2.BIND_SUCCESS.a();
                        break;
                    case unbind:
                        int errorCode = stats.e;
                        // Code 21 is the reason BindTimeoutJob passes when it marks a channel
                        // unbind, so a timed-out bind reports BIND_TIMEOUT.
                        if (errorCode == 17) {
                            event.a_8 = fh_2.BIND_TCP_READ_TIMEOUT.a();
                            break;
                        } else if (errorCode == 21) {
                            event.a_8 = fh_2.BIND_TIMEOUT.a();
                            break;
                        } else {
                            // Any other code takes both the event code and its extra string from
                            // n3_2.W. A NullPointerException there drops the event, so nothing is
                            // sent for this attempt.
                            try {
                                UseCaseRegistry result = n3_2.W(s2_2.c().c);
                                event.a_8 = ((fh_2) result.primary).a();
                                event.c((String) result.secondary);
                                break;
                            } catch (NullPointerException e) {
                                event = null;
                                break;
                            }
                        }
                }
                if (event != null) {
                    event.b(stats.c_3.q);
                    event.d(stats.b.userId);
                    event.b_5 = 1;
                    try {
                        // The chid is narrowed to a byte, so "5" becomes 5 but "200" wraps to -56.
                        event.a((byte) Integer.parseInt(stats.b.chid));
                    } catch (NumberFormatException e) {
                        // non-numeric chid: the event is sent without it
                    }
                    r2_2.a.d(event);
                    return;
                }
                return;
        }
    }
}
