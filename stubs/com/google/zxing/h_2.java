// Stand-in for a decoded barcode result: only the members this app calls.
package com.google.zxing;

public class h_2 {
    /** The decoded text. */
    public final String text;

    public h_2(String text) {
        this.text = text;
    }
}
