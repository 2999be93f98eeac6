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
}
