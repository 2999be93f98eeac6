// Stand-in for the map SDK's random key maker: letters and digits from a secure random source.
package app.net;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final byte[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".getBytes();
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = CHARS[RANDOM.nextInt(CHARS.length)];
        }
        return out;
    }
}
