// Stand-in for the map SDK's request helper: only the members the app's code calls.
package app.net;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class RequestUtil {
    private RequestUtil() {
    }

    /** AES-encrypts data with the given 16-byte key; null on failure. */
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** The current time in milliseconds, as text. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Request check code: hex MD5 of the package name, ":", the timestamp and the data. */
    public static String getSecurityCode(android.content.Context context, String ts, String data) {
        String pkg = context == null ? "" : context.getPackageName();
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest((pkg + ":" + ts + data).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Plain device description sent with the auth request (model, system version, package; navi adds the SDK kind). */
    public static String getDeviceInfo(android.content.Context context, boolean navi) {
        return "model=" + android.os.Build.MODEL + "&os=" + android.os.Build.VERSION.RELEASE
                + "&pkg=" + (context == null ? "" : context.getPackageName()) + (navi ? "&sdk=navi" : "");
    }

    /** UTF-8 bytes of the device description. */
    public static byte[] encodeInfo(String info) {
        return ByteUtil.stringToBytes(info);
    }
}
