// Stand-in for the push SDK's cipher configuration (default AES IV and key for its service token): keeps the
// application context; there is no push service, so no default IV or key is configured (both empty).
package app.misc2;

import android.content.Context;

public final class CipherConfig {
    private static final CipherConfig INSTANCE = new CipherConfig();

    private Context context;

    private CipherConfig() {
    }

    public static CipherConfig instance() {
        return INSTANCE;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
    }

    public byte[] getDefaultIv() {
        return new byte[0];
    }

    public byte[] getDefaultKey() {
        return new byte[0];
    }
}
