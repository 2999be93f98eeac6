// Stand-in for a Guava primitives helper (shrunk name): NaN test.
package com.google.common.primitives;

public final class a_2 {
    private a_2() {
    }

    /** True for NaN. */
    public static boolean n(double value) {
        return value != value;
    }
}
