// Stand-in for a safe background task base (obfuscated name): run() calls a() and swallows what it throws.
package com.xiaomi.push;

import android.util.Log;

public abstract class e_2 implements Runnable {
    public abstract void a();

    @Override
    public void run() {
        try {
            a();
        } catch (Throwable t) {
            Log.w("SafeRunnable", "task failed", t);
        }
    }
}
