package appconfig

/**
 * Read view of the API base URL chosen at start-up (kept by appcore.ActivityTracker).
 */
object ActivityTracker {
    @JvmStatic
    var mBuildConfigBaseUrl: String
        get() = appcore.ActivityTracker.baseUrl
        set(value) {
            appcore.ActivityTracker.baseUrl = value
        }
}
