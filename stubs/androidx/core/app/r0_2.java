// Stand-in for androidx ContextCompat (API 28 part): only the members this app calls.
package androidx.core.app;

import android.content.Context;
import java.util.concurrent.Executor;

public final class r0_2 {
    private r0_2() {
    }

    /** The context's main executor. */
    public static Executor f(Context context) {
        return context.getMainExecutor();
    }
}
