package com.lorvevan.tsdd.demo

import android.content.DialogInterface
import android.content.Intent
import com.chat.extend.ui.CheckNetActivity

/**
 * Buttons of the splash dialogs: 0 "disagree" with the agreement and 2 "exit" close the app;
 * 1 "switch line" opens the line check screen.
 */
class StartChatListener(private val activity: SplashMainActivity, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (action) {
            1 -> activity.startActivity(Intent(activity, CheckNetActivity::class.java))
            else -> activity.finishAffinity()
        }
    }
}
