// Stand-in for the vivo push SDK's context holder: keeps the application context.
package pushutil;

import android.content.Context;

public final class ContextHelper {
    private static ContextHelper instance;
    public final Context context;

    private ContextHelper(Context context) {
        this.context = context;
    }

    public static synchronized ContextHelper get(Context context) {
        if (instance == null) {
            instance = new ContextHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
