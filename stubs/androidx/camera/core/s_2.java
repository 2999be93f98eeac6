// Stand-in for CameraX's init task (obfuscated name): no camera, so initialisation completes at once.
package androidx.camera.core;

import android.content.Context;

import java.util.concurrent.Executor;

public class s_2 implements Runnable {
    public final t a;
    public final Context b;
    public final Executor c;
    public final int d;
    public final androidx.concurrent.futures.j_2 e;
    public final long f;

    public s_2(t camera, Context context, Executor executor, int attempts, androidx.concurrent.futures.j_2 completer, long startMs) {
        this.a = camera;
        this.b = context;
        this.c = executor;
        this.d = attempts;
        this.e = completer;
        this.f = startMs;
    }

    @Override
    public void run() {
        // Resolves with null without reading the other five fields.
        e.a(null);
    }
}
