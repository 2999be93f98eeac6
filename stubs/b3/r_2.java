// Stand-in for a debounce helper (shrunk name): remembers the minimum interval between actions.
package b3;

public class r_2 {
    public final long a;
    private long last;

    public r_2(long intervalMs) {
        this.a = intervalMs;
    }

    /** True when the interval has passed since the last accepted call. */
    public boolean b() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - last < a) {
            return false;
        }
        last = now;
        return true;
    }
}
