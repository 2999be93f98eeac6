package app.conference;

/**
 * Encrypts stored node data with the AndroidKeyStore AES-GCM key of DispatchingHandler kind 11
 * (Base64 of IV followed by ciphertext) and decrypts it again.
 */
public final class EncryptionUtil {
    private final DispatchingHandler handler;

    public EncryptionUtil() {
        this(new DispatchingHandler(11));
    }

    public EncryptionUtil(DispatchingHandler handler) {
        this.handler = handler;
    }

    public String encrypt(String plaintext) {
        return handler.encrypt(plaintext);
    }

    public String decrypt(String encrypted) {
        return handler.decrypt2(encrypted);
    }

    /** Same as decrypt. */
    public String decrypt2(String encrypted) {
        return handler.decrypt2(encrypted);
    }
}
