/*
 * Throws IllegalArgumentException or NullPointerException when a check fails, and holds two shared
 * a_2 instances created once at class load. checkNotNull delegates to checkNotNullWithMessage with
 * the default message "Argument must not be null".
 */
package app.util;

public abstract class Preconditions {

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        checkNotNullWithMessage(reference, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Built with 4 at class load; HeadPortraitListener passes it into its avatar image load.
     */
    public static final androidx.camera.core.impl.utils.executor.a_2 smallPool;

    public static final androidx.camera.core.impl.utils.executor.a_2 largePool;

    static {
        smallPool = new androidx.camera.core.impl.utils.executor.a_2(4);
        largePool = new androidx.camera.core.impl.utils.executor.a_2(5);
    }
}
