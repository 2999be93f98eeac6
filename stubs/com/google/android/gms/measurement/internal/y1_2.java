// Stand-in for a Google measurement delayed task: only the members this app calls.
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public class y1_2 implements Runnable {
    private final j2_2 registrar;
    public final Object measurement;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public y1_2(j2_2 registrar, Object measurement, int kind) {
        this.registrar = registrar;
        this.measurement = measurement;
        this.kind = kind;
    }

    /** Runs after the delay, replacing any pending run. */
    public void b(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        registrar.w1();
    }
}
