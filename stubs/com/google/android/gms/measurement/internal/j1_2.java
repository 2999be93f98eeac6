// Stand-in for the Google measurement service root: only the members this app calls.
package com.google.android.gms.measurement.internal;

import android.util.SparseArray;

public class j1_2 {
    /** Config. */
    public static final class Config {
        public boolean i1(String appId, a0_2.Flag flag) {
            Object v = flag.a(null);
            return v instanceof Boolean && (Boolean) v;
        }
    }

    /** Persisted state. */
    public static final class Storage {
        private final SparseArray<Long> triggerUris = new SparseArray<>();

        /** The trigger URI timestamps by source. */
        public SparseArray<Long> e1() {
            return triggerUris;
        }

        /** The saved trigger URI arrays. */
        public final Saved o = new Saved();
    }

    /** Keeps the last bundle written, in memory. */
    public static final class Saved {
        public android.os.Bundle bundle;

        public void G(android.os.Bundle bundle) {
            this.bundle = bundle;
        }
    }

    /** The app id source. */
    public static final class Ids {
        public String appId = "";

        public String e1() {
            return appId;
        }
    }

    /** The task runner. */
    public static final class Scion {
        public void Y0() {
        }

        public void Z0() {
        }

        public Object o1(boolean flag) {
            return null;
        }

        public void m1(Runnable task) {
            task.run();
        }
    }

    public final Config d = new Config();
    public final Storage e = new Storage();
    public final p0_2 f = new p0_2();
    /** The trigger-URI registrar. */
    public j2_2 g;
    private final Scion scion = new Scion();
    private final Ids ids = new Ids();

    public Scion j() {
        return scion;
    }

    public Ids l() {
        return ids;
    }

    /** Checks that the component is set. */
    public static void e(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** Checks that the component is set. */
    public static void g(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
