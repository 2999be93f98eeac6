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

    /** 64-bit ABIs. */
    public static final String[] ABIS_64 = {"arm64-v8a", "x86_64", "mips64"};
    /** Native-library directory names of 32-bit installs. */
    public static final String[] LIB_DIRS_32 = {"arm", "x86", "mips"};

    /** UTF-8 bytes of text (empty for null). */
    public static byte[] getBytes(String text) {
        return stringToBytes(text);
    }

    /** A field length as a two-byte big-endian prefix. */
    public static byte[] encodeLength(int length) {
        return new byte[]{(byte) (length >> 8), (byte) length};
    }

    /** Decodes an SDK-hidden text: one marker character, then Base64 of the UTF-8 text; null if invalid. */
    public static String decodeText(String value) {
        if (value == null || value.length() < 2) {
            return null;
        }
        return decode(value.substring(1));
    }

    /** The IV of the auth response cipher (this stand-in has no server keys: all zero bytes). */
    public static byte[] iv() {
        return new byte[16];
    }

    /** Keeps the session ids of the last auth answer (with its status) in the SDK's preferences. */
    public static void saveSession(android.content.Context context, String csid, String gsid, org.json.JSONObject answer) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences("map_sdk_auth", android.content.Context.MODE_PRIVATE).edit()
                .putString("csid", csid).putString("gsid", gsid)
                .putString("status", answer == null ? "" : answer.optString("status")).apply();
    }

    /** Whether the object has a non-null value under key. */
    public static boolean hasKey(org.json.JSONObject object, String key) {
        return object != null && key != null && object.has(key) && !object.isNull(key);
    }
}
