// Stand-in for androidx core's Insets (obfuscated name): four edge sizes.
package b1;

/**
 * b() and the public constructor always make a new object; androidx's Insets.of returns its shared
 * NONE for all-zero edges.
 */
public final class c_2 {
    public static final c_2 e = new c_2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public c_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger value on each edge. */
    public static c_2 b(c_2 x, c_2 y) {
        return new c_2(Math.max(x.left, y.left), Math.max(x.top, y.top),
                Math.max(x.right, y.right), Math.max(x.bottom, y.bottom));
    }

    public static c_2 of(android.graphics.Insets insets) {
        return new c_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) return false;
        c_2 other = (c_2) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
