// Stand-in for an obfuscated helper class the app calls (log lines, code decoding, ...): only the members this app calls.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    /** Error log line. */
    public static void a(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    /** Info log line. */
    public static void b(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    /** Decodes a QR/bar code from a bitmap; null when none is found. */
    public static String u(android.graphics.Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
        try {
            return new com.google.zxing.MultiFormatReader()
                    .decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)))
                    .getText();
        } catch (com.google.zxing.NotFoundException e) {
            return null;
        }
    }
}
