package com.lorvevan.tsdd.demo

import android.content.Intent
import androidx.lifecycle.Observer
import appcore.ActivityTracker
import com.chat.base.config.ChatConfig

/**
 * Observes EventHolder.oneShot: a new base URL (after a line switch) is applied and the app is
 * started again from its launch activity in a cleared task, which then runs the start-up routing.
 */
class AppStateObserver(private val app: ChatApplication) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val baseUrl = value as? String ?: return
        ActivityTracker.baseUrl = baseUrl
        ChatConfig.setBaseUrl(baseUrl)
        val restartIntent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(restartIntent)
    }
}
