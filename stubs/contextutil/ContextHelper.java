// Stand-in for the vivo push SDK's context wrapper helper.
package contextutil;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextHelper extends ContextWrapper {
    private ContextHelper(Context base) {
        super(base);
    }

    public static ContextHelper of(Context context) {
        return new ContextHelper(context);
    }
}
