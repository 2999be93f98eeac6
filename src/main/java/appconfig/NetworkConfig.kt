package appconfig

/**
 * Network addresses in use: the API base URL (kept by appcore.ActivityTracker) and the IM socket
 * "host:port" (kept by app.core.ActivityTracker when the server answers it).
 */
object NetworkConfig {
    @JvmStatic
    var mBuildConfigBaseUrl: String
        get() = appcore.ActivityTracker.baseUrl
        set(value) {
            appcore.ActivityTracker.baseUrl = value
        }

    @JvmStatic
    var mSocketInfo: String
        get() = app.core.ActivityTracker.socketAddress ?: ""
        set(value) {
            app.core.ActivityTracker.socketAddress = value
        }
}
