package appcore

import android.app.Application
import android.content.Context
import com.chat.base.entity.AppModule
import com.google.gson.Gson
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

    /** Also applies the module list saved when the server last sent it. */
    fun init(packageName: String, application: Application) {
        this.packageName = packageName
        this.application = application
        modules.clear()
        for (module in savedModules()) putModule(module.sid, module, module.status == 1)
    }

    fun getContext(): Context? = application

    /** The application given to init; throws before init. */
    fun appContext(): Context = application ?: throw IllegalStateException("ActivityTracker.init was not called")

    /** The module registered under sid, or null when the server named none. */
    fun getModule(sid: String): AppModule? = modules[sid]

    fun putModule(sid: String, module: AppModule?, enabled: Boolean) {
        if (module == null) return
        module.status = if (enabled) 1 else 0
        modules[sid] = module
    }

    /** The modules as last saved, in the server's order. */
    fun savedModules(): List<AppModule> {
        val json = application?.getSharedPreferences("wk_app_modules", Context.MODE_PRIVATE)?.getString("modules", "")
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(json, Array<AppModule>::class.java).toList()
    }

    /** Keeps the module list; it applies from the next start, when the modules register. */
    fun saveModules(list: List<AppModule>) {
        application?.getSharedPreferences("wk_app_modules", Context.MODE_PRIVATE)?.edit()?.putString("modules", Gson().toJson(list))?.apply()
    }

    companion object {
        @JvmStatic
        @Volatile
        var baseUrl: String = ""

        @JvmStatic
        var versionInfo: String = ""

        @JvmStatic
        var debugMode: Boolean = false

        /** A module without server entry counts as enabled; a listed one when its status is 1. */
        @JvmStatic
        fun isModuleEnabled(module: AppModule?): Boolean = module == null || module.status == 1
    }
}
