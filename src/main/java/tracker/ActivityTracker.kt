package tracker

import android.app.Activity
import lifecycle.Releasable

/**
 * Holds the resource tied to the screen in front ([current], released on logout). [mSocketInfo]
 * is the IM server's "host:port" as last reported by the IM (empty until known).
 */
class ActivityTracker {
    @JvmField
    var current: Releasable? = null

    /** The activity in front, or null. */
    fun getCurrentActivity(): Activity? = AppContextHolder.activityTracker.currentActivity

    companion object {
        @JvmStatic
        val mSocketInfo: String
            get() = app.core.ActivityTracker.socketAddress ?: ""
    }
}
