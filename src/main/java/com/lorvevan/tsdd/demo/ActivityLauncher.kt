/*
 * Implements a ChatListener that starts an activity chosen by the actionId fixed at construction.
 * Action 0 starts SplashMainActivity in a fresh task and passes the callback parameter as the
 * "from" extra. Every other action opens TabActivity. invoke returns null in every case.
 */
package com.lorvevan.tsdd.demo

import android.content.Intent
import android.util.Log
import callback.ChatListener
import com.chat.uikit.TabActivity
import io.ktor.http.cio.h_2

class ActivityLauncher(private val application: ChatApplication, private val actionId: Int) : ChatListener {

    override fun invoke(param: Any?): Any? {
        when (actionId) {
            0 -> {
                if (param != null) {
                    // Callers must pass an Int for action 0. The cast sits outside the try block,
                    // so a value of another type throws to the caller.
                    val source = param as Int
                    try {
                        val intent = Intent(
                            application.applicationContext,
                            SplashMainActivity::class.java
                        ).apply {
                            // NEW_TASK is needed because the start comes from the application
                            // context rather than an activity. CLEAR_TASK with it drops every
                            // existing activity, leaving the splash as the only one.
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            putExtra("from", source)
                        }
                        application.startActivity(intent)
                    } catch (e: Exception) {
                        if (h_2.b) {
                            Log.e("StartActivity", "启动 MainActivity 失败: ${e.message}")
                        }
                    }
                }
            }

            else -> {
                application.run {
                    val intent = Intent(applicationContext, TabActivity::class.java).apply {
                        // Assigning flags replaces the intent's flags. NEW_TASK alone allows a
                        // start from a non-activity context without clearing the existing stack.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }
            }
        }
        return null
    }
}
