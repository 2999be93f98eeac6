// Stand-in for a map SDK internal executor (obfuscated name): a small thread pool.
package com.amap.api.mapcore.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 implements Executor {
    public final int kind;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
