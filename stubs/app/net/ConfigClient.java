// Stand-in for the map SDK's offline-location config client: its local store, entry key and expiry time.
package app.net;

import android.content.Context;

public final class ConfigClient {
    public final Context context;
    public final int expireTime;
    public final String key;
    public final LocalStore store;

    public ConfigClient(Context context, int expireTime, String key, LocalStore store) {
        this.context = context;
        this.expireTime = expireTime;
        this.key = key;
        this.store = store;
    }
}
