/*
 * Reads one flag bit, at position b, as a Boolean.
 */
package metadata;

public final class BooleanFlagField extends com.google.zxing.c_2 {
    public BooleanFlagField(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final Boolean g(int i) {
        return Boolean.valueOf((i & (1 << this.b)) != 0);
    }
}
