// Stand-in for the map SDK's log-upload config: plain state the app's tasks fill in (nothing is uploaded).
package app.net;

import android.content.Context;

import androidx.appcompat.view.menu.e_2;

public final class Config {
    public Context context;
    public String appId;
    public int maxSize;
    public String version;
    public Listener listener;
    public e_2 writer;
    public int interval;
    /** How long stored entries stay valid (ms). */
    public int expireTime;
    /** Key the entries are stored under. */
    public String key;
    /** Store of the offline entries. */
    public ConfigClient client;
}
