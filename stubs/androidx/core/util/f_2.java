// Stand-in for androidx Preconditions: only the members this app calls.
package androidx.core.util;

public final class f_2 {
    private f_2() {
    }

    /** checkState. */
    public static void f(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
