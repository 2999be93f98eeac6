/*
 * A thread that prepares a Looper, builds its handler, counts down readyLatch, then loops;
 * readyLatch must be set before start.
 */
package render.thread;

import android.os.Looper;
import android.support.v4.media.session.r_2;

import java.util.concurrent.CountDownLatch;

public final class RenderThread extends Thread {
    public long startedAt;
    public volatile r_2 handler;
    public CountDownLatch readyLatch;

    @Override
    public final void run() {
        Looper.prepare();
        handler = new r_2(this, 17);
        readyLatch.countDown();
        Looper.loop();
    }
}
