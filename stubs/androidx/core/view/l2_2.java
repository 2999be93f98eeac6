// Stand-in for androidx core's WindowInsetsCompat.Impl (obfuscated name): reads the platform insets.
package androidx.core.view;

import android.view.WindowInsets;

public class l2_2 {
    public final WindowInsets platform;

    public l2_2(WindowInsets platform) {
        this.platform = platform;
    }

    /** getInsets(typeMask) */
    public b1.c_2 f(int typeMask) {
        if (platform == null) return b1.c_2.e;
        return b1.c_2.of(platform.getInsets(typeMask));
    }

    /** getInsetsIgnoringVisibility(typeMask) */
    public b1.c_2 g(int typeMask) {
        if (platform == null) return b1.c_2.e;
        // Where the platform throws, as for IME, this stub gives visible insets; androidx lets it
        // through.
        try {
            return b1.c_2.of(platform.getInsetsIgnoringVisibility(typeMask));
        } catch (IllegalArgumentException e) {
            return f(typeMask);
        }
    }

    /** isConsumed */
    public boolean n() {
        return platform == null || platform.isConsumed();
    }

    /** consumeSystemWindowInsets */
    public q2_2 c() {
        if (platform == null) return new q2_2(null);
        return new q2_2(platform.consumeSystemWindowInsets());
    }
}
