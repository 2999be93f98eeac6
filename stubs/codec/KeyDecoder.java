// Stand-in for the vivo push SDK's RSA public key decoder (Base64 X.509).
package codec;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static PublicKey decode(String base64Key) throws Exception {
        byte[] bytes = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }
}
