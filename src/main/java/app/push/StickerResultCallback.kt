/*
 * Reports the result of a custom sticker request: type 0 is an add, and any other type a removal,
 * which only changes the message shown. On code 200 it posts the refresh_custom_sticker event
 * through ChatManager and shows a two-second snackbar on the chat screen's root view. Any other
 * code shows the returned message as a toast on whichever activity is current.
 */
package app.push

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import callback.ResultCallback
import chat.adapter.ActivityRef
import com.chat.uikit.chat.ChatActivity
import com.funny.chat.R
import manager.ChatManager
import snackbar.Snackbars
import tracker.AppContextHolder

/**
 * activity must be a ChatActivity when the code is 200, since it is cast before the snackbar is
 * built.
 */
class StickerResultCallback(val activity: ActivityRef, val type: Int) : ResultCallback {


    override fun onResult(code: Int, message: String) {
        if (type == 0) {
            if (code == 200) {
                ChatManager.instance.notifyEvent(null, "refresh_custom_sticker")
                val snackBar = Snackbars.make(
                    (activity as ChatActivity).findViewById<View>(android.R.id.content).rootView as ViewGroup,
                    2000,
                    activity.getString(R.string.str_sticker_added)
                )
                snackBar.show()
            }else{
                val service = AppContextHolder.activityTracker
                    // No toast is shown when no activity is current.
                    if (service.currentActivity != null) {
                        val toast = Toast.makeText(service.currentActivity, message,
                            Toast.LENGTH_SHORT
                        )
                        // The toast sits at the top, offset 400 pixels down.
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
            }
        } else {
            if (code == 200) {
                ChatManager.instance.notifyEvent(null, "refresh_custom_sticker")
                val snackBar = Snackbars.make(
                    (activity as ChatActivity).findViewById<View>(android.R.id.content).rootView as ViewGroup,
                    2000,
                    activity.getString(R.string.deleted_from_favorites)
                )
                snackBar.show()
            }else{
                val service = AppContextHolder.activityTracker
                    if (service.currentActivity != null) {
                        val toast = Toast.makeText(service.currentActivity, message,
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
            }

        }


    }
}
