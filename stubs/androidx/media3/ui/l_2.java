// Stand-in for a media3/androidx window helper (obfuscated name): window background blur calls from API 31.
package androidx.media3.ui;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class l_2 {
    private l_2() {
    }

    /** Lets the window draw a translucent, blurred background. */
    public static void l(Window window) {
        if (Build.VERSION.SDK_INT >= 31) {
            window.setBackgroundBlurRadius(0);
        }
    }

    /** Sets the blur radius behind the window. */
    public static void m(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 31) {
            params.setBlurBehindRadius(60);
        }
    }
}
