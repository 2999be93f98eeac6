package appcontext

/**
 * The built-in API base URL: the one chosen at start-up (kept by appcore.ActivityTracker).
 */
object ApiConfig {
    @JvmStatic
    var baseUrl: String
        get() = appcore.ActivityTracker.baseUrl
        set(value) {
            appcore.ActivityTracker.baseUrl = value
        }
}
