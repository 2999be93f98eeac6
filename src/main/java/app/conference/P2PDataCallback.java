/*
 * Turns the outcomes of rtc calls into logging and listener updates, with the branch picked by a
 * kind code fixed at construction. Kind 0 is the connection path: success reports state 1 to the
 * session's listener and failure reports state 2.
 */
package app.conference;

import android.util.Log;

import com.xiaomi.push.p1_2;

public final class P2PDataCallback implements rtc.ResultCallback {
    /**
     * Only 0 is handled by name; every other value takes the default branches.
     */
    public final int kind;
    public final PeerSession manager;

    public P2PDataCallback(PeerSession manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onFailure(androidx.security.crypto.c_2 error) {
        switch (kind) {
            case 0 -> {
                Log.e("P2PDataProvider", "rtc连接失败了" + error.b);
                // Starts p1_2 with this callback and code 2 before the listener hears of the
                // failure.
                new p1_2(this, 2).start();
                manager.listener.onConnectionState(2);
            }
            default -> {
                Log.e("P2PDataProvider", "去发布流信息失败了" + error.b);
                new p1_2(this, 3).start();
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0 -> {
                String str = (String) result;
                Log.e("P2PDataProvider", "rtc连接成功了" + str);

                manager.listener.onConnectionState(1);
            }
            default -> {
                // The result must be a StreamInfo here, otherwise the cast throws
                // ClassCastException.
                stream.StreamInfo streamInfo = (stream.StreamInfo) result;
                Log.e("P2PDataProvider", "去发布流信息成功了");
            }
        }
    }
}
