// Stand-in for the vivo push SDK's on/off switch: a stored flag, on unless turned off.
package pushconfig;

import android.content.Context;
import android.content.SharedPreferences;

public final class PushSwitch {
    private static PushSwitch instance;
    private final SharedPreferences prefs;

    private PushSwitch(Context context) {
        prefs = context.getSharedPreferences("com.vivo.push_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PushSwitch getInstance(Context context) {
        if (instance == null) {
            instance = new PushSwitch(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isEnablePush() {
        return prefs.getBoolean("enable_push", true);
    }

    public void setEnablePush(boolean enabled) {
        prefs.edit().putBoolean("enable_push", enabled).apply();
    }
}
