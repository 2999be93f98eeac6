// Stand-in for ZXing's finder pattern point (obfuscated name): centre x (a) and y (b) in the image.
package com.google.zxing.qrcode.detector;

public class c_2 {
    public final float a;
    public final float b;

    public c_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
