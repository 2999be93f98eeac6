// Stand-in for a library helper class (obfuscated name): future pass-through, names and UTF-8 decoding steps.
package androidx.camera.core;

public final class c_2 {
    private c_2() {
    }

    /** nonCancellationPropagating: the future itself here. */
    public static <T> T k(T future) {
        return future;
    }

    /** getFuture: a future completed through the resolver's completer. */
    public static androidx.concurrent.futures.m_2 k(androidx.concurrent.futures.k_2 resolver) {
        return androidx.concurrent.futures.k_2.getFuture(resolver);
    }

    public static String l(Object target) {
        return String.valueOf(target);
    }

    public static String a(Object value) {
        return String.valueOf(value);
    }

    /** Time of the last click passed on by a global debouncer. */
    private static long lastGlobalClick = -1;

    /**
     * Debounced click listener: a click is passed on only when at least intervalMs have passed
     * since the last passed-on click, counted for this view or, when global, for all global ones.
     */
    public static void h(android.view.View view, final int intervalMs, final boolean global,
                         final android.view.View.OnClickListener listener) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(android.view.View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                synchronized (c_2.class) {
                    long previous = global ? lastGlobalClick : last;
                    if (previous >= 0 && now - previous < intervalMs) return;
                    if (global) lastGlobalClick = now;
                    else last = now;
                }
                listener.onClick(v);
            }
        });
    }

    /** Two-byte UTF-8 sequence into one char. */
    public static void d(byte b1, byte b2, char[] out, int pos) {
        out[pos] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    /** Three-byte UTF-8 sequence into one char. */
    public static void e(byte b1, byte b2, byte b3, char[] out, int pos) {
        out[pos] = (char) (((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
    }

    /** Four-byte UTF-8 sequence into a surrogate pair. */
    public static void c(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) {
        int cp = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        out[pos] = Character.highSurrogate(cp);
        out[pos + 1] = Character.lowSurrogate(cp);
    }
}
