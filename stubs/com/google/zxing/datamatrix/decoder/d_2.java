// Stand-in for the ZXing Data Matrix data block: only the members this app calls.
package com.google.zxing.datamatrix.decoder;

public class d_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int numDataCodewords, Object codewords) {
        this(numDataCodewords, codewords, null);
    }

    public d_2(int numDataCodewords, Object codewords, Object extra) {
        this.a = numDataCodewords;
        this.b = codewords;
        this.c = extra;
    }
}
