package application;

import android.content.Context;

/**
 * Application context holder used by the common server requests.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public Context getContext() {
        return appref.ContextHolder.context();
    }
}
