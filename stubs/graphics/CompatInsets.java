// Stand-in for androidx core's Insets: four edges, made from platform Insets.
package graphics;

public final class CompatInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * equals is not overridden, so two insets with the same edges are unequal in this stub, unlike
     * androidx Insets.
     */
    public static CompatInsets toCompat(android.graphics.Insets insets) {
        return new CompatInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
