// Stand-in for the vivo push SDK's per-app key store: key/iv stay empty until set.
package pushutil;

import android.content.Context;

public final class SecureKeys {
    private static SecureKeys instance;
    public byte[] key;
    public byte[] iv;

    public static synchronized SecureKeys get(Context context) {
        if (instance == null) {
            instance = new SecureKeys();
        }
        return instance;
    }
}
