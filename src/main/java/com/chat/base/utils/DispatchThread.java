/*
 * Starts itself as soon as it is constructed, then on its own thread prepares a looper, creates
 * handler and opens readyLatch, so other threads can wait on the latch before posting to handler.
 */
package com.chat.base.utils;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class DispatchThread extends Thread {
    public volatile android.support.v4.media.session.r_2 handler = null;
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public long startTime;

    public DispatchThread(String name) {
        setName(name);
        start();
    }

    @Override
    public final void run() {
        Looper.prepare();
        this.handler = new android.support.v4.media.session.r_2(this, 13);
        // Counted down only after handler is assigned, so a thread returning from await sees a
        // handler that is set.
        this.readyLatch.countDown();
        Looper.loop();
    }
}
