// Stand-in for a map SDK internal digest helper (obfuscated name): MD5 as lower-case hex.
package com.amap.api.mapcore.util;

import java.security.MessageDigest;

public final class t5_2 {
    private t5_2() {
    }

    public static String k(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
