// Stand-in for androidx core's WindowInsetsCompat (obfuscated name): wraps the platform insets.
package androidx.core.view;

import android.view.WindowInsets;

import java.util.Objects;

public class q2_2 {
    public final l2_2 a;

    public q2_2(WindowInsets insets) {
        this.a = new l2_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.platform;
    }

    /** system window inset, bottom */
    public int a() {
        return a.platform == null ? 0 : a.platform.getSystemWindowInsetBottom();
    }

    /** system window inset, left */
    public int b() {
        return a.platform == null ? 0 : a.platform.getSystemWindowInsetLeft();
    }

    /** system window inset, right */
    public int c() {
        return a.platform == null ? 0 : a.platform.getSystemWindowInsetRight();
    }

    /** system window inset, top */
    public int d() {
        return a.platform == null ? 0 : a.platform.getSystemWindowInsetTop();
    }

    /** Copy with the system window insets replaced. */
    public q2_2 f(int left, int top, int right, int bottom) {
        if (a.platform == null) return this;
        return new q2_2(a.platform.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q2_2 && Objects.equals(a.platform, ((q2_2) o).a.platform);
    }

    @Override
    public int hashCode() {
        return a.platform == null ? 0 : a.platform.hashCode();
    }
}
