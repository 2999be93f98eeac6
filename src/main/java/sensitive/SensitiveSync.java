package sensitive;

import android.content.SharedPreferences;

import com.chat.base.config.GlobalConfig;

/**
 * Keeps the in-memory sensitive words in step with the stored list: whenever
 * "wk_sensitive_words" is written, the holder parses it again.
 */
public final class SensitiveSync {
    public static final SensitiveSync instance = new SensitiveSync();

    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    private SensitiveSync() {
    }

    public synchronized void start() {
        if (listener != null) return;
        listener = (prefs, key) -> {
            if ("wk_sensitive_words".equals(key)) SensitiveWordsHolder.instance.syncWords();
        };
        GlobalConfig.getInstance().prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
