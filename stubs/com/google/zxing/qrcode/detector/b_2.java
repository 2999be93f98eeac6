// Stand-in for ZXing's AlignmentPatternFinder (obfuscated name): checks black/white/black runs of
// 1:1:1 module widths in a search window of the grid and confirms them vertically.
package com.google.zxing.qrcode.detector;

import java.util.ArrayList;
import java.util.List;

import matrix.BitGrid;

public final class b_2 {
    /** Patterns seen once, kept until seen again. */
    public final List<a_2> b = new ArrayList<>(5);
    public final BitGrid a;
    /** Window start x, start y, width, height; module size. */
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float g;
    private final int[] crossCheckStateCount = new int[3];

    public b_2(BitGrid grid, int startX, int startY, int width, int height, float moduleSize) {
        this.a = grid;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.g = moduleSize;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether the three runs are each about one module wide. */
    public boolean a(int[] stateCount) {
        float maxVariance = g / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(g - stateCount[i]) >= maxVariance) return false;
        }
        return true;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = a.height;
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && a.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) return Float.NaN;
        while (i >= 0 && !a.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) return Float.NaN;
        i = startI + 1;
        while (i < maxI && a.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) return Float.NaN;
        while (i < maxI && !a.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) return Float.NaN;
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(total - originalStateCountTotal) >= 2 * originalStateCountTotal) return Float.NaN;
        return a(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /** A pattern confirmed at row i ending at column j, or null (a first sighting is remembered). */
    public a_2 b(int i, int j, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], total);
        if (Float.isNaN(centerI)) return null;
        float moduleSize = total / 3.0f;
        for (a_2 center : b) {
            if (center.aboutEquals(moduleSize, centerI, centerJ)) {
                return center.combineEstimate(centerI, centerJ, moduleSize);
            }
        }
        b.add(new a_2(centerJ, centerI, moduleSize));
        return null;
    }
}
