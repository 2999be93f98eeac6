package appref

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Process-wide references to the application context, set in Application.onCreate. Setting the
 * application also starts the shared activity stack (activities.ActivityTracker.stack), which
 * the various "current activity" lookups answer from.
 */
object ContextHolder {
    @JvmStatic
    var contextRef: WeakReference<Context>? = null

    private var stackRegistered = false

    @JvmStatic
    var appRef: WeakReference<Application>? = null
        set(value) {
            field = value
            val app = value?.get()
            if (app != null && !stackRegistered) {
                stackRegistered = true
                app.registerActivityLifecycleCallbacks(activities.ActivityTracker.stack)
            }
        }

    /** The application context, or null before start-up. */
    @JvmStatic
    fun context(): Context? = contextRef?.get() ?: appRef?.get()
}
