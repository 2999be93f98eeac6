// Stand-in for an obfuscated library worker thread (renamed) started by the app's call code after an RTC failure:
// it reports the failure kind for its owner.
package com.xiaomi.push;

import android.util.Log;

public class p1_2 extends Thread {
    public final Object owner;
    public final int kind;

    public p1_2(Object owner, int kind) {
        super("p1_2-" + kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("p1_2", "failure kind " + kind + " reported by " + owner);
    }
}
