// Stand-in for the map SDK's byte/text helper: only the members the app's code calls.
package app.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class ByteUtil {
    private ByteUtil() {
    }

    /** Decodes a Base64-encoded UTF-8 value; null when it is not valid Base64. */
    public static String decode(String value) {
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** UTF-8 bytes of text (empty for null). */
    public static byte[] stringToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Text of UTF-8 bytes (empty for null). */
    public static String bytesToString(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
