// Stand-in for the push SDK's sender: writes a channel's message on the service's connection.
package app.chat.sync;

import com.xiaomi.push.gd_2;
import com.xiaomi.push.k1_2;
import com.xiaomi.push.o1_2;
import com.xiaomi.push.service.XMPushService;

public final class MessageSender {
    private MessageSender() {
    }

    public static void send(XMPushService service, String chid, byte[] data) throws gd_2 {
        o1_2 connection = service.k;
        if (connection == null) {
            throw new gd_2("try send msg while connection is null.");
        }
        k1_2 packet = new k1_2(data);
        try {
            packet.a.g = Integer.parseInt(chid);
        } catch (NumberFormatException e) {
            // a non-numeric channel id is sent without it
        }
        connection.g(packet);
    }
}
