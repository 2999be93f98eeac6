// Stand-in for Google measurement's service (obfuscated b4_2): only the members this app calls; no analytics here.
package com.google.android.gms.measurement.internal;

public class b4_2 {
    public final m_2 c = new m_2();
    private final Logger logger = new Logger();

    public static void S(m_2 store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void x() {
    }

    public Object o0(String appId) {
        return null;
    }

    public s1_2 a(String appId) {
        return s1_2.c(100, null);
    }

    public AppIdentity a0(i4_2 appInfo) {
        return new AppIdentity();
    }

    public Logger n() {
        return logger;
    }

    /** Per-app identity: the app instance id (none without the analytics service). */
    public static class AppIdentity {
        public String E() {
            return null;
        }
    }

    /** Measurement log: o is the warning channel. */
    public static class Logger {
        public final Channel o = new Channel();
    }

    public static class Channel {
        public void a(String message) {
            android.util.Log.w("Measurement", message);
        }
    }
}
