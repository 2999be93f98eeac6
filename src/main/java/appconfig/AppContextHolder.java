package appconfig;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the package name and application once the user accepted the agreement.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public String packageName;
    public Application application;

    public void initialize(String packageName, Application application) {
        this.packageName = packageName;
        this.application = application;
    }

    public Context getContext() {
        return application != null ? application : appref.ContextHolder.context();
    }
}
