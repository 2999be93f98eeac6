// Stand-in for the vivo push client's preference store: an in-memory cache over its SharedPreferences.
package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PushPrefs {
    public final HashMap<String, Object> cache = new HashMap<>();
    public Context context;
    public SharedPreferences preferences;

    /** Opens the preferences once a context is known. */
    public void load() {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("com.vivo.push_preferences", Context.MODE_PRIVATE);
        }
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
