// Stand-in for the push service: plain stand-in, there is no push server.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class XMPushService extends Service {
    /** Start id used when the service restarts itself. */
    public static int v = 0;

    /** Packet handler. */
    public kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2 m;
    /** Whether a push-server connection is up; there is no server, so it never is. */
    private boolean connected;
    /** The server connection; null while none is made. */
    public com.xiaomi.push.o1_2 k;
    /** Region. */
    public String c_3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
    }

    /** Runs a job. */
    public void m(Object job) {
        if (job instanceof Runnable) handler.post((Runnable) job);
    }

    /** Runs a job after a delay. */
    public void n(Object job, long delayMillis) {
        if (job instanceof Runnable) handler.postDelayed((Runnable) job, delayMillis);
    }

    /** Cancels a job. */
    public void s(Object job) {
        if (job instanceof Runnable) handler.removeCallbacks((Runnable) job);
    }

    /** Disconnects with a reason. */
    public void h(int reason, Exception e) {
        connected = false;
    }

    /** Reports a channel's bind result. */
    public void i(int result, String chid, String userId, String reason, String extra) {
    }

    /** Reconnects. */
    public void p(boolean force) {
    }

    /** Whether the service is connected. */
    public boolean x() {
        return connected;
    }

    /** Sends a packet for a package; there is no connection, so nothing is sent. */
    public void sendPacket(String packageName, byte[] data, boolean encrypt) {
    }
}
