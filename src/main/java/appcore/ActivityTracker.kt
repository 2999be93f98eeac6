package appcore

import android.app.Application
import android.content.Context
import com.chat.base.entity.AppModule
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide start-up state: package name and application, the modules the server offers, and
 * (in the companion) the chosen API base URL, version string and debug flag.
 */
class ActivityTracker {
    var packageName: String = ""
        private set
    var application: Application? = null
        private set

    private val modules = ConcurrentHashMap<String, AppModule>()
    private val disabled = ConcurrentHashMap.newKeySet<String>()

    fun init(packageName: String, application: Application) {
        this.packageName = packageName
        this.application = application
    }

    fun getContext(): Context? = application

    /** The application given to init; throws before init. */
    fun appContext(): Context = application ?: throw IllegalStateException("ActivityTracker.init was not called")

    /** The module registered under sid, or null when the server named none. */
    fun getModule(sid: String): AppModule? {
        if (disabled.contains(sid)) return null
        return modules[sid]
    }

    fun putModule(sid: String, module: AppModule?, enabled: Boolean) {
        if (module != null) modules[sid] = module
        if (enabled) disabled.remove(sid) else disabled.add(sid)
    }

    companion object {
        @JvmStatic
        @Volatile
        var baseUrl: String = ""

        @JvmStatic
        var versionInfo: String = ""

        @JvmStatic
        var debugMode: Boolean = false

        /** A module without server entry counts as enabled, like one the server lists. */
        @JvmStatic
        fun isModuleEnabled(module: AppModule?): Boolean = true
    }
}
