// Stand-in for Glide's engine job factory (obfuscated name): keeps the executors, listeners and pool it is given.
package com.bumptech.glide.load.engine;

public class q_2 {
    public final Object diskCacheExecutor;
    public final Object sourceExecutor;
    public final Object sourceUnlimitedExecutor;
    public final Object animationExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    public final Object pool;

    /**
     * Unlike Glide's job factory, this only stores its arguments and never builds a job.
     */
    public q_2(Object diskCacheExecutor, Object sourceExecutor, Object sourceUnlimitedExecutor,
               Object animationExecutor, Object jobListener, Object resourceListener, Object pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
