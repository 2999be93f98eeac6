// Stand-in for the push SDK's device/env helper (obfuscated name): B() tells a push-system build
// (never here), m() gives the client-report AES key, made once and kept in the app's preferences.
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class l3_2 {
    private l3_2() {
    }

    public static boolean B() {
        return false;
    }

    public static synchronized String m(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        String key = prefs.getString("rp_aes_key", null);
        if (key == null) {
            String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            key = sb.toString();
            prefs.edit().putString("rp_aes_key", key).apply();
        }
        return key;
    }
}
