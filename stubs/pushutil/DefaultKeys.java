// Stand-in for the vivo push SDK's fallback key pair (used when no key was handed over).
package pushutil;

public final class DefaultKeys {
    private static final DefaultKeys INSTANCE = new DefaultKeys();
    private final byte[] key = new byte[16];
    private final byte[] iv = new byte[16];

    public static DefaultKeys getInstance() {
        return INSTANCE;
    }

    public byte[] getKey() {
        return key.clone();
    }

    public byte[] getIv() {
        return iv.clone();
    }
}
