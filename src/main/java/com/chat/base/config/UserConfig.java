/*
 * Stores the signed-in user's uid and token in the "wk_user_config" preferences, the same file
 * ChatConfig uses for the IM token and user info. Both reads return "" when nothing is saved.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppHolder;

/**
 * The signed-in user's uid and token, kept in the app's preferences.
 */
public class UserConfig {
    private static SharedPreferences prefs() {
        // The preferences are looked up on every call, so AppHolder's context must already be set.
        return AppHolder.instance.getContext().getSharedPreferences("wk_user_config", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return prefs().getString("uid", "");
    }

    public static void setUid(String uid) {
        prefs().edit().putString("uid", uid).apply();
    }

    public static String getToken() {
        return prefs().getString("token", "");
    }

    public static void setToken(String token) {
        prefs().edit().putString("token", token).apply();
    }
}
