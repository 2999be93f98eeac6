// Stand-in for a push SDK's signature checker holder; no verification helper is available here, so checks that
// need it fail (the caller treats that as "not verified").
package verify;

import android.content.Context;

public final class SignatureChecker {
    private static volatile SignatureChecker instance;

    public final Context context;
    public Object helper;

    private SignatureChecker(Context context) {
        this.context = context;
    }

    public static SignatureChecker get(Context context) {
        if (instance == null) {
            synchronized (SignatureChecker.class) {
                if (instance == null) instance = new SignatureChecker(context == null ? null : context.getApplicationContext());
            }
        }
        return instance;
    }
}
