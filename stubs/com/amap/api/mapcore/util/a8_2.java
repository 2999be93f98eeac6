// Stand-in for a map SDK internal task pool (obfuscated name): runs submitted tasks on a worker thread.
package com.amap.api.mapcore.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a8_2 {
    public static final a8_2 d = new a8_2();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void a(Runnable task) {
        executor.execute(task);
    }
}
