// Stand-in for Firebase Performance's DeviceCacheManager: a settings cache in SharedPreferences,
// opened on first use.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    static final String PREFS_NAME = "FirebasePerfSharedPrefs";
    private volatile SharedPreferences sharedPref;

    /** Opens the preferences from the context once (the body of the deferred set-context task). */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager == null || context == null || manager.sharedPref != null) return;
        manager.sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences prefs = sharedPref;
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }
}
