// Stand-in for the vivo push SDK's settings store: in-memory caches over the "com.vivo.push_preferences" file.
package pushutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import pushcore.PushClientManager;

public final class PushSettings {
    public final Map<String, Long> longCache = new HashMap<>();
    public final Map<String, Integer> intCache = new HashMap<>();
    public SharedPreferences prefs;

    public synchronized void load() {
        if (prefs == null) {
            Context context = PushClientManager.getInstance().context;
            if (context != null) {
                prefs = context.getSharedPreferences("com.vivo.push_preferences", Context.MODE_PRIVATE);
            }
        }
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
