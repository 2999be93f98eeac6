// Stand-in for the vivo push SDK's client manager: keeps context, token, alias, request id and a
// preference cache; reports are only kept in memory (no push service here).
package pushcore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.r1_2;

import java.util.ArrayList;
import java.util.List;

public final class PushClientManager {
    private static final PushClientManager INSTANCE = new PushClientManager();

    public Context context;
    public String token;
    public String alias;
    public String reqId;
    public Boolean supported;
    public final Cache cache = new Cache();
    public final List<r1_2> reports = new ArrayList<>();

    public static PushClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        cache.prefs = this.context.getSharedPreferences("com.vivo.push.cache", Context.MODE_PRIVATE);
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void report(r1_2 command) {
        synchronized (reports) {
            reports.add(command);
        }
    }

    /** Version of the installed push service; none is installed here. */
    public long getPushVersion() {
        return 0L;
    }

    /** Preference-backed string cache ("com.vivo.push.cache"). */
    public static final class Cache {
        SharedPreferences prefs;

        public String getString(String key, String def) {
            return prefs == null ? def : prefs.getString(key, def);
        }

        public void putString(String key, String value) {
            if (prefs != null) prefs.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            if (prefs != null) prefs.edit().remove(key).apply();
        }
    }
}
