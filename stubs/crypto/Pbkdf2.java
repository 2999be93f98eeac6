// Stand-in for the security kit's PBKDF2 helper: derives a key with the platform's PBKDF2.
package crypto;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Pbkdf2 {
    private static final int ITERATIONS = 10000;

    private Pbkdf2() {
    }

    /** keyBits long key from password and salt; HMAC-SHA256 when sha256 is set, else HMAC-SHA1. Empty on failure. */
    public static byte[] derive(char[] password, byte[] salt, int keyBits, boolean sha256) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(sha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, salt, ITERATIONS, keyBits)).getEncoded();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
