// Stand-in for a map SDK internal cipher helper (obfuscated name): AES/ECB with the given key.
package com.amap.api.mapcore.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class l7_2 {
    private l7_2() {
    }

    public static byte[] n(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
