// Stand-in for the map SDK's encoder: Base64 text and GZIP compression, only the members the app's code calls.
package app.net;

import android.util.Base64;

public final class Compressor {
    private Compressor() {
    }

    /** Base64 text of the bytes (no line breaks); null for null input. */
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** GZIP-compressed bytes. */
    public static byte[] compress(byte[] data) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
