/*
 * Holds one lazily created wrapper over the "wk_global_config" preferences and offers typed put
 * and get helpers. Its context comes from init() if that was called first, else from the running
 * ChatApplication. Each put writes through apply(), and each get returns a fixed default when the
 * key is missing.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvevan.tsdd.demo.ChatApplication;

import java.lang.ref.WeakReference;

/**
 * App-wide settings (theme, IM address, chat password attempts, sensitive words, ...) kept in the
 * app's shared preferences. The context comes from init(), or else from the running ChatApplication.
 */
public class GlobalConfig {
    private static final String PREFS_NAME = "wk_global_config";
    private static GlobalConfig instance;
    private static Context appContext;

    public final SharedPreferences prefs;
    /** The same preferences as prefs; callers read both names. */
    public final SharedPreferences preferences;

    private GlobalConfig(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences = prefs;
    }

    /**
     * Prefers the application context so the singleton never keeps an Activity alive. This has
     * effect only before the first getInstance() call, because the instance is built once and
     * keeps its preferences.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GlobalConfig getInstance() {
        // Lookup order is the context given to init(), then the ChatApplication weak reference;
        // the reference may be cleared or not yet set.
        if (instance == null) {
            Context context = appContext;
            if (context == null) {
                WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
                context = ref == null ? null : ref.get();
            }
            if (context == null) {
                // Reached when neither source has a context, for example a call made before the
                // application object exists.
                throw new IllegalStateException("GlobalConfig used before the application started");
            }
            instance = new GlobalConfig(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null, so AppConfigStore's isEmpty check treats it
        // as nothing saved.
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0, indistinguishable from a stored 0.
        return prefs.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
