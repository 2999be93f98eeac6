/*
 * Runs a bind or rebind of one chat channel as a queued job: mode 0 binds and every other mode
 * rebinds. A bind first requires service.x() to be true. It then re-reads the entry from
 * ChannelRegistry and proceeds only if that entry is unbind, moving it to binding and passing it
 * to n3_2.G while holding the service's k object. A rebind works on the given client directly,
 * moving it through unbind and binding with reason 16 before sending again under the same lock.
 */
package app.chat.sync;

import com.xiaomi.push.gd_2;
import com.xiaomi.push.n3_2;
import com.xiaomi.push.o1_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ap;
import com.xiaomi.push.v2_2;

import util.log.Logger2;

public final class BindClientJob extends JobBase {
    public final XMPushService service;
    public final ChatMsgItem client;
    public final int mode;

    public BindClientJob(XMPushService service, ChatMsgItem client, int mode) {
        // JobBase receives 4 when mode is 1 and 9 for every other mode, including 0.
        super(mode == 1 ? 4 : 9);
        this.mode = mode;
        this.service = service;
        this.client = client;
    }

    @Override
    public final String getDescription() {
        switch (mode) {
            case 0:
                return "bind the client. " + this.client.chid;
            default:
                return "rebind the client. " + this.client.chid;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                bind(client, service);
                break;
            default:
                rebind(client, service);
                break;
        }
    }

    /**
     * Uses the registry entry instead of the passed client, so a channel removed after the job was
     * queued is only logged and not bound.
     */
    private static void bind(ChatMsgItem client, XMPushService service) {
        try {
            if (service.x()) {
                final ChatMsgItem byChannel = ChannelRegistry.getInstance().findEntry(client.chid, client.userId);
                String message;
                if (byChannel == null) {
                    message = "ignore bind because the channel " + client.chid + " is removed ";
                } else if (byChannel.status == ap.c.unbind) {
                    // Only an unbind entry gets here. Setting binding before sending makes any
                    // later bind job for the same entry take the duplicate-bind log path instead.
                    byChannel.setStatus(ap.c.binding, 0, 0, null, null);
                    o1_2 connection = service.k;
                    synchronized (connection) {
                        n3_2.G(byChannel, connection.h, connection);
                    }
                    v2_2.c(service, byChannel);
                    return;
                } else {
                    message = "trying duplicate bind, ingore! " + byChannel.status;
                }
                
                Logger2.logDebug(message);
                return;
            }
            
            Logger2.logAtLevel(4, "trying bind while the connection is not created, quit!");
        } catch (Exception e) {
            // Any Exception from the bind is logged and handed to service.h with code 10.
            Logger2.logException(e);
            service.h(10, e);
        } catch (Throwable e) {
            // other throwables are ignored
        }
    }

    private static void rebind(ChatMsgItem client, XMPushService service) {
        // Unlike bind, this path does no registry lookup or x() check, and it catches only gd_2,
        // so other exceptions propagate out of the job.
        try {
            // mark channel as unbind, and resend bind packet
            client.setStatus(ap.c.unbind, 1, 16, null, null);
            service.k.c(client.chid, client.userId);
            client.setStatus(ap.c.binding, 1, 16, null, null);
            o1_2 connection = service.k;
            synchronized (connection) {
                n3_2.G(client, connection.h, connection);
            }
        } catch (gd_2 e) {
            Logger2.logException(e);
            service.h(10, e);
        }
    }
}
