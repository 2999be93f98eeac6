// Stand-in for media3 Util: the future-chaining helper the app calls.
package androidx.media3.common.util;

import com.google.common.util.concurrent.q0_2;

import java.util.concurrent.Future;

public final class Util {
    private Util() {
    }

    /** When the output future was cancelled, the input future is cancelled too. */
    public static void b(Object output, q0_2 input) {
        if (output instanceof Future && ((Future<?>) output).isCancelled() && input != null) {
            input.cancel(false);
        }
    }
}
