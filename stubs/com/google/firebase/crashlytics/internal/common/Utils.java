// Stand-in for Crashlytics' Utils: releases a waiting thread when a task finishes.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CountDownLatch;

import tasks.PendingTask;

public final class Utils {
    private Utils() {
    }

    public static Object a(CountDownLatch latch, PendingTask task) {
        latch.countDown();
        return null;
    }
}
