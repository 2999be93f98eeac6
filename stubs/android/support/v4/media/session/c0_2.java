// Stand-in for the support library's MediaSessionCompat helper (obfuscated name): bundle class-loader fix-up.
package android.support.v4.media.session;

import android.os.Bundle;

public final class c0_2 {
    private c0_2() {
    }

    /** ensureClassLoader: lets the bundle unparcel the support library's own parcelables. */
    public static void a(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(c0_2.class.getClassLoader());
        }
    }
}
