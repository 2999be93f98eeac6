/*
 * Follows every activity's lifecycle to count live activities and to detect returns from the
 * background. onActivityCreated and onActivityDestroyed keep app.retryCount as a running count of
 * activities. When that count falls to zero, lifecycleObserver is detached from
 * EventHolder.oneShot. onActivityStopped sets app.initialized when the process is no longer
 * foreground, and the next onActivityStarted consumes that flag to decide whether to open
 * CheckLockScreenPwdActivity.
 */
package com.lorvevan.tsdd.demo

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.common.EventHolder
import app.core.AppContextHolder
import com.chat.base.config.ChatConfig
import com.chat.security.ui.CheckLockScreenPwdActivity
import io.ktor.http.cio.h_2

class ActivityLifecycleTracker(private val app: ChatApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        app.retryCount++
    }

    override fun onActivityStarted(activity: Activity) {
        // Any activity start clears the background flag set in onActivityStopped; coming back
        // with a lock-screen password set asks for it first, unless the app's own camera or
        // picker was open (lockEnabled cleared).
        if (app.initialized) {
            app.initialized = false
            // The current lockEnabled value is read before it is reset to true, so one suppression
            // covers only a single return from the background.
            val lock = AppContextHolder.INSTANCE.lockEnabled
            AppContextHolder.INSTANCE.lockEnabled = true
            val pwd = ChatConfig.getUserInfo()?.lock_screen_pwd
            // The lock screen is skipped when no password or token is stored. It is also skipped
            // when the starting activity is the lock screen itself, which would otherwise start
            // itself again.
            if (lock && !pwd.isNullOrEmpty() && ChatConfig.getToken().isNotEmpty() && activity !is CheckLockScreenPwdActivity) {
                activity.startActivity(Intent(activity, CheckLockScreenPwdActivity::class.java))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Flag the app as backgrounded unless its own process is still in the foreground
        val manager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = manager.runningAppProcesses
        if (list != null) {
            for (info in list) {
                val packageName = app.packageName
                // Only this app's own process entry matters. Once it is found the loop stops, and
                // any importance other than foreground falls through to set the flag.
                if (info.processName == packageName) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return
                    }
                    break
                }
            }
        }
        app.initialized = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The pre-decrement means the check sees the count after this activity is removed, so it
        // fires when the last counted activity is destroyed.
        if (--app.retryCount == 0) {
            EventHolder.oneShot.removeObserver(app.lifecycleObserver)
            if (h_2.b) {
                Log.d("GlobalEventBus", "App Exit Triggered")
            }
        }
    }
}
