package appcore

/**
 * Holds the single app-wide ActivityTracker.
 */
object ActivityTrackerHolder {
    @JvmStatic
    val instance: ActivityTracker = ActivityTracker()
}
