// Stand-in for an obfuscated network callback (in Glide's manager package) that the app hands to
// ConnectivityManager.requestNetwork: it keeps whether a network with internet access is up.
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class q_2 extends ConnectivityManager.NetworkCallback {
    /** Whether the requested network is currently available. */
    public static volatile boolean available;

    public final Context context;
    public final int kind;

    public q_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        available = true;
    }

    @Override
    public void onLost(Network network) {
        available = false;
    }
}
