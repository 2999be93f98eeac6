/*
 * Handles the agree button of the agreement dialog. It stores show_agreement_dialog as false,
 * initializes AppContextHolder with the package name and application, then either routes the
 * splash onward or, after one second, shows a line-switch prompt. The prompt is kept in
 * activity.lineDialog so onDestroy can dismiss it.
 */
package com.lorvevan.tsdd.demo

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import appconfig.AppContextHolder
import com.chat.base.config.GlobalConfig
import f.j_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgreementClickListener(private val activity: SplashMainActivity, private val proceedToMain: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        GlobalConfig.getInstance().putBoolean("show_agreement_dialog", false)


        AppContextHolder.instance.initialize(activity.applicationContext.packageName, ChatApplication.instanceRef?.get())

        if (proceedToMain) {

            activity.goToNextScreen()

        } else {

            activity.lifecycleScope.launch {
                delay(1000)
                // The one-second delay can outlast the activity finishing, so the prompt is built
                // only while the activity is still usable.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.lineDialog = j_2(activity)
                        .setTitle("提示")
                        .run {
                            a.f = "当前线路不可用，是否切换线路？"
                            a.k = false
                            b("切换", StartChatListener(activity, 1))
                            a("退出应用", StartChatListener(activity, 2))
                            c()
                        }
                }
            }
        }
    }
}
