// Stand-in for a map SDK internal encoding helper (obfuscated name): Base64 and X.509 public keys.
package com.amap.api.mapcore.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public final class m4_2 {
    private m4_2() {
    }

    public static String o(byte[] data, int length) {
        byte[] part = data.length == length ? data : java.util.Arrays.copyOf(data, length);
        return Base64.getEncoder().encodeToString(part);
    }

    public static PublicKey p(String base64Key) throws Exception {
        byte[] der = Base64.getDecoder().decode(base64Key);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }
}
