// Stand-in for the vivo push client's context delegate: the context to use for storage (the one given).
package contextutil;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContext(Context context) {
        return context;
    }
}
