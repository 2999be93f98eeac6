// Stand-in for ZXing's AlignmentPattern (obfuscated name): a centre point with its estimated module size.
package com.google.zxing.qrcode.detector;

public final class a_2 extends c_2 {
    public final float c;

    public a_2(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.c = estimatedModuleSize;
    }

    /** Whether this pattern is at about (i, j) with about the given module size. */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - b) <= moduleSize && Math.abs(j - a) <= moduleSize) {
            float difference = Math.abs(moduleSize - c);
            return difference <= 1.0f || difference <= c;
        }
        return false;
    }

    /** The average of this pattern and the new estimate. */
    public a_2 combineEstimate(float i, float j, float newModuleSize) {
        return new a_2((a + j) / 2.0f, (b + i) / 2.0f, (c + newModuleSize) / 2.0f);
    }
}
