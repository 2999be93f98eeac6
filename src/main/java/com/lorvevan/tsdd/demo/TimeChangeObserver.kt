package com.lorvevan.tsdd.demo

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import io.ktor.http.cio.h_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * For every emitted base URL, relaunches the app's launch activity in a cleared task, then runs
 * timeChangedRetry in the background.
 */
class TimeChangeObserver(private val app: ChatApplication) : Observer<String> {
    override fun onChanged(baseUrl: String) {
        if (h_2.b) {
            Log.d("GlobalEventBus", "Time changed event received! $baseUrl")
        }
        // Restart the app
        val restartIntent =
            app.packageManager.getLaunchIntentForPackage(app.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        app.startActivity(restartIntent)
        // GlobalScope keeps this call independent of the activities cleared by the restart.
        GlobalScope.launch {
            app.timeChangedRetry(baseUrl)
        }
    }
}
