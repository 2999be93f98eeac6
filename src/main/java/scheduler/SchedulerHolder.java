/*
 * Holds the single TimerScheduler instance, created when this class loads.
 */
package scheduler;

/** The app-wide TimerScheduler. */
public final class SchedulerHolder {
    public static final TimerScheduler instance = new TimerScheduler();

    private SchedulerHolder() {
    }
}
