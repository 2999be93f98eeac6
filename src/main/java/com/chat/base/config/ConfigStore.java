/*
 * Lazily builds one shared wrapper around the "wk_config_store" preferences, using the application
 * context held by AppHolder. Callers read longs through it and write through the editor it hands
 * out.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppHolder;

/**
 * Sync bookkeeping (such as the highest contacts version seen) kept in the app's preferences.
 */
public class ConfigStore {
    private static ConfigStore instance;
    public final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("wk_config_store", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. AppHolder must already
     * hold a context, or getSharedPreferences is called on null.
     */
    public static synchronized ConfigStore getInstance() {
        if (instance == null) instance = new ConfigStore(AppHolder.instance.getContext());
        return instance;
    }

    public SharedPreferences.Editor getEditor() {
        // Returns a fresh editor each call; nothing is stored until the caller applies or commits
        // it.
        return prefs.edit();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
