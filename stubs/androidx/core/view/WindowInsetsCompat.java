// Stand-in for androidx core's WindowInsetsCompat: platform insets read by type.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat extends q2_2 {
    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public b1.c_2 getInsets(int typeMask) {
        return a.f(typeMask);
    }

    /**
     * Needs API 30 for WindowInsets.Type; androidx's own type masks also work below it.
     */
    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }

        public static int navigationBars() {
            return WindowInsets.Type.navigationBars();
        }

        public static int statusBars() {
            return WindowInsets.Type.statusBars();
        }

        public static int ime() {
            return WindowInsets.Type.ime();
        }
    }
}
