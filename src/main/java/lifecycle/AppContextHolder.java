/*
 * Holds the single ActivityTracker that other classes read as AppContextHolder.tracker.
 */
package lifecycle;

/**
 * The shared ActivityTracker.
 */
public abstract class AppContextHolder {
    public static final ActivityTracker tracker = new ActivityTracker();
}
