/*
 * Process-wide singleton that holds one a_2 executor, built with the argument 3, and exposes pool
 * sizes derived from the processor count.
 */
package app.task;

import androidx.camera.core.impl.utils.executor.a_2;

/**
 * Shared executor pool.
 */
public final class ExecutorPools {

    public static final ExecutorPools INSTANCE = new ExecutorPools();

    public final a_2 executor;

    public ExecutorPools() {
        this.executor = new a_2(3);
    }

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With 4 processors, the core size is 4 + 1 = 5 and the maximum is 4 * 2 + 1 = 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

}
