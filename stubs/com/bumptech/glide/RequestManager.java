// Stand-in for Glide RequestManager: only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final Context context;
    private boolean paused;
    private final List<Runnable> pending = new ArrayList<>();

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder as(Class<?> resourceClass) {
        return new h_2(this, context, resourceClass);
    }

    public RequestBuilder asBitmap() {
        return as(Bitmap.class);
    }

    /** asBitmap(). */
    public RequestBuilder e() {
        return asBitmap();
    }

    /** asDrawable(). */
    public RequestBuilder l() {
        return as(Drawable.class);
    }

    public RequestBuilder load(Object model) {
        return l().load(model);
    }

    /**
     * Unlike Glide, which also pauses running requests, this only queues tasks submitted
     * afterwards; tasks already on the executor keep running.
     */
    public synchronized void pauseRequests() {
        paused = true;
    }

    public synchronized void resumeRequests() {
        paused = false;
        for (Runnable r : pending) EXECUTOR.execute(r);
        pending.clear();
    }

    synchronized void execute(Runnable task) {
        if (paused) {
            pending.add(task);
        } else {
            EXECUTOR.execute(task);
        }
    }
}
