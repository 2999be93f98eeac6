// Stand-in for the push SDK's text encoder used for request parameters: UTF-8 text to URL-safe Base64.
package com.xiaomi.push;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TextEncoder {
    private TextEncoder() {
    }

    public static String encode(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
