// Stand-in for the Xiaomi push service job that handles a received command packet (no push server: nothing to handle).
package pushjob;

import com.xiaomi.push.k1_2;
import com.xiaomi.push.service.XMPushService;

public class PushCommandJob implements Runnable {
    public final XMPushService service;
    public final k1_2 packet;
    public final int kind;

    public PushCommandJob(XMPushService service, k1_2 packet, int kind) {
        this.service = service;
        this.packet = packet;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
