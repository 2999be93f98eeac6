// Stand-in for a map SDK internal string decoder (obfuscated name): drops the first character and Base64-decodes the rest.
package com.amap.api.mapcore.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class w4_2 {
    private w4_2() {
    }

    public static String m(String encoded) {
        if (encoded == null || encoded.length() < 2) {
            return "";
        }
        try {
            String body = encoded.substring(1);
            int pad = (4 - body.length() % 4) % 4;
            StringBuilder sb = new StringBuilder(body);
            for (int i = 0; i < pad; i++) sb.append('=');
            return new String(Base64.getDecoder().decode(sb.toString()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
