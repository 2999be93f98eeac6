// Stand-in for Fresco's systrace hook: makes sure the (no-op) tracer exists before a traced section.
package app.util.init;

public final class AppInitHelper {
    private static volatile AppInitHelper instance;

    private AppInitHelper() {
    }

    public static AppInitHelper ensureInstance() {
        AppInitHelper current = instance;
        if (current == null) {
            synchronized (AppInitHelper.class) {
                if (instance == null) instance = new AppInitHelper();
                current = instance;
            }
        }
        return current;
    }
}
