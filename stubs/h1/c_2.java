// Stand-in for an androidx window-compat helper for API 28 (shrunk name).
package h1;

import android.view.WindowManager;

public final class c_2 {
    private c_2() {
    }

    /** Lets the window extend into the short-edge display cutout. */
    public static void j(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
