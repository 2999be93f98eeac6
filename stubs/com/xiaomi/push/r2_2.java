// Stand-in for the push SDK's stats helper (obfuscated name): makes events and keeps the ones
// reported in memory (nothing is uploaded); b says whether token override is on.
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public class r2_2 {
    public static final r2_2 a = new r2_2();

    public boolean b;
    private final List<fi> reported = new ArrayList<>();

    public fi a() {
        return new fi();
    }

    public synchronized void d(fi event) {
        if (event != null) reported.add(event);
    }

    public synchronized List<fi> getReported() {
        return new ArrayList<>(reported);
    }
}
