// Stand-in for a map SDK internal network task (obfuscated name): a runnable carrying a request, its owner and a callback.
package com.amap.api.mapcore.util;

import java.lang.ref.WeakReference;

public class j6_2 implements Runnable {
    public final int kind;
    public Object request;
    public Object owner;
    public Object callback;
    public WeakReference e;
    public WeakReference g;

    public j6_2(int kind) {
        this.kind = kind;
    }

    public j6_2(Object request, int kind, Object owner, Object callback) {
        this.kind = kind;
        this.request = request;
        this.owner = owner;
        this.callback = callback;
    }

    /** No map server here: the task does nothing. */
    @Override
    public void run() {
    }
}
