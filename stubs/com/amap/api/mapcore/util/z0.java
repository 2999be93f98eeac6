// Stand-in for a push SDK RSA signature helper (obfuscated name): checks SHA256withRSA signatures.
package com.amap.api.mapcore.util;

import android.content.Context;

import java.security.PublicKey;
import java.security.Signature;

public class z0 {
    /** App context the helper works in. */
    public Context a;

    public static void k() {
    }

    public static void e(Context context) {
    }

    public boolean h(byte[] data, PublicKey key, byte[] signature) {
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(key);
            s.update(data);
            return s.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }
}
