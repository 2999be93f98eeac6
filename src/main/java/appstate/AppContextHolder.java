package appstate;

/**
 * Holds the shared foreground/current-screen tracker.
 */
public final class AppContextHolder {
    public static final ActivityTracker activityTracker = new ActivityTracker();

    private AppContextHolder() {
    }
}
