// Stand-in for ZXing's Data Matrix Version (obfuscated name): the 48 ECC200 symbol sizes (24 square, 6 rectangular, 18 DMRE) and their data-region sizes.
package com.google.zxing.datamatrix.decoder;

public final class e_2 {
    /** Every version, in version-number order. */
    public static final e_2[] h = build();

    /** Version number, 1 to 48. */
    public final int a;
    /** Symbol rows. */
    public final int b;
    /** Symbol columns. */
    public final int c;
    /** Rows of one data region. */
    public final int d;
    /** Columns of one data region. */
    public final int e;

    /**
     * Each version holds only its number and sizes, unlike ZXing's Data Matrix Version, which also
     * carries error-correction blocks and a total codeword count.
     */
    private e_2(int number, int rows, int columns, int regionRows, int regionColumns) {
        this.a = number;
        this.b = rows;
        this.c = columns;
        this.d = regionRows;
        this.e = regionColumns;
    }

    private static e_2[] build() {
        int[][] sizes = {
                {10, 10, 8, 8}, {12, 12, 10, 10}, {14, 14, 12, 12}, {16, 16, 14, 14},
                {18, 18, 16, 16}, {20, 20, 18, 18}, {22, 22, 20, 20}, {24, 24, 22, 22},
                {26, 26, 24, 24}, {32, 32, 14, 14}, {36, 36, 16, 16}, {40, 40, 18, 18},
                {44, 44, 20, 20}, {48, 48, 22, 22}, {52, 52, 24, 24}, {64, 64, 14, 14},
                {72, 72, 16, 16}, {80, 80, 18, 18}, {88, 88, 20, 20}, {96, 96, 22, 22},
                {104, 104, 24, 24}, {120, 120, 18, 18}, {132, 132, 20, 20}, {144, 144, 22, 22},
                {8, 18, 6, 16}, {8, 32, 6, 14}, {12, 26, 10, 24}, {12, 36, 10, 16},
                {16, 36, 14, 16}, {16, 48, 14, 22},
                {8, 48, 6, 22}, {8, 64, 6, 14}, {8, 80, 6, 18}, {8, 96, 6, 22},
                {8, 120, 6, 18}, {8, 144, 6, 22}, {12, 64, 10, 14}, {12, 88, 10, 20},
                {16, 64, 14, 14}, {20, 36, 18, 16}, {20, 44, 18, 20}, {20, 64, 18, 14},
                {22, 48, 20, 22}, {24, 48, 22, 22}, {24, 64, 22, 14}, {26, 40, 24, 18},
                {26, 48, 24, 22}, {26, 64, 24, 14},
        };
        e_2[] versions = new e_2[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            versions[i] = new e_2(i + 1, sizes[i][0], sizes[i][1], sizes[i][2], sizes[i][3]);
        }
        return versions;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
