/*
 * Queued job that either passes a received packet to handler.i on the service's m object (kind 0)
 * or writes an outgoing packet through the service's k connection (any other kind). For a received
 * packet whose header channel is not 5, the channel and packet.m() user select a registry entry.
 * If that entry exists, n2.a is called with its package name before the handler runs. Failures on
 * either path are logged rather than thrown.
 */
package app.chat.sync;

import android.text.TextUtils;

import com.xiaomi.push.gd_2;
import com.xiaomi.push.k1_2;
import com.xiaomi.push.n2;
import com.xiaomi.push.o1_2;
import com.xiaomi.push.r0_2;
import com.xiaomi.push.service.XMPushService;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

import util.log.Logger2;

public final class PacketJob extends JobBase {
    public final XMPushService service;
    public final k1_2 packet;
    public final int kind;

    public PacketJob(XMPushService service, k1_2 packet, int kind) {
        // JobBase receives 4 when kind is 1 and 8 for every other kind, including 0.
        super(kind == 1 ? 4 : 8);
        this.kind = kind;
        this.service = service;
        this.packet = packet;
    }

    @Override
    public final String getDescription() {
        switch (kind) {
            case 0:
                return "receive a message.";
            default:
                return "send a message.";
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                p_2 handler = this.service.m;
                k1_2 packet = this.packet;
                r0_2 header = packet.a;
                if (5 != header.g) {
                    String userId = packet.m();
                    // A header channel of 7, for example, becomes chid "7". Channel 5 skips this
                    // lookup and goes straight to the handler.
                    String chid = Integer.toString(header.g);
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(chid)) {
                        ChatMsgItem client = ChannelRegistry.getInstance().findEntry(chid, userId);
                        if (client != null) {
                            n2.a((XMPushService) handler.b, client.pkgName, packet.j(), true, true,
                                    System.currentTimeMillis());
                        }
                    }
                }
                // Handler exceptions are logged with chid, cmd and packet id and then dropped, so
                // the job completes normally.
                try {
                    handler.i(packet);
                } catch (Exception e) {
                    Logger2.logWithException("handle Blob chid = " + header.g + " cmd = " + header.o + " packetid = "
                            + packet.l() + " failure ", e);
                }
                break;
            }
            default:
                try {
                    k1_2 packet;
                    packet = this.packet;
                    o1_2 connection = this.service.k;
                    // A null connection becomes a gd_2, so it takes the same log-and-service.h(10)
                    // path as a failed write.
                    if (connection == null) {
                        throw new gd_2("try send msg while connection is null.");
                    }
                    connection.g(packet);
                    return;
                } catch (gd_2 e) {
                    Logger2.logException(e);
                    this.service.h(10, e);
                }
                break;
        }
    }
}
