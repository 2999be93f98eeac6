package appcontext;

import android.content.Context;

/**
 * Holds the application context once the app has started; null before that.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public Context context;

    public Context getContext() {
        return context;
    }
}
