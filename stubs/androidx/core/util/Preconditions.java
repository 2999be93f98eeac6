// Stand-in for androidx.core Preconditions: argument and state checks.
package androidx.core.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
