// Stand-in for ZXing's BitMatrix: a 2-D grid of bits.
package matrix;

public class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    /**
     * Unlike ZXing's BitMatrix, accepts sizes below 1 without throwing.
     */
    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public boolean isSet(int x, int y) {
        return get(x, y);
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }

    public void unset(int x, int y) {
        bits[y * width + x] = false;
    }
}
