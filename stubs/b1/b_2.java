// Stand-in for androidx core's ColorUtils (obfuscated name): color alpha helper.
package b1;

public final class b_2 {
    private b_2() {
    }

    /** setAlphaComponent: the color with its alpha replaced (0-255). */
    public static int i(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
