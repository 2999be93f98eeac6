// Stand-in for a CameraX shared observable holder (obfuscated name): keeps the observers registered on it.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class h1_2 {
    public static final h1_2 c = new h1_2();

    public final Observers a = new Observers();

    /** The registered (executor, observer) pairs. */
    public static final class Observers {
        public final List<Object[]> entries = new ArrayList<>();

        public synchronized void a(Executor executor, b1_2<?> observer) {
            entries.add(new Object[]{executor, observer});
        }
    }
}
