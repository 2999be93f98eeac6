// Stand-in for the Xiaomi push service job that handles a received message packet (no push server: nothing to handle).
package pushjob;

import com.xiaomi.push.b2_2;
import com.xiaomi.push.service.XMPushService;

public class PushMessageJob implements Runnable {
    public final XMPushService service;
    public final b2_2 packet;

    public PushMessageJob(XMPushService service, b2_2 packet) {
        this.service = service;
        this.packet = packet;
    }

    @Override
    public void run() {
    }
}
