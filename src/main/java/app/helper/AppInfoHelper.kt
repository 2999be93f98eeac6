/*
 * Wraps package-manager lookups for a named package, decides whether the current binder caller is
 * an instant app, and handles chat info by either dispatching a chat-view message or showing a
 * toast. The lookups and the instant-app check only use the held context's package manager, but
 * showMessage needs that context to be a ComponentActivity whenever chat info is supplied.
 */
package app.helper

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Process
import android.view.Gravity
import android.widget.Toast
import androidx.activity.ComponentActivity
import appcontext.AppContextHolder
import com.chat.customerservice.entity.ChatInfo
import customerservice.ChatInfoListener
import instantapp.InstantAppChecker
import manager.ChatManager
import chatmodel.ChatMessage
import platform.PlatformVersionCheck

class AppInfoHelper(val context: Context) : ChatInfoListener {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String?): ApplicationInfo {
        // A null packageName fails at the !! with a NullPointerException before the lookup, and a
        // package that is not installed raises NameNotFoundException to the caller.
        return context.packageManager.getApplicationInfo(packageName!!, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String?): PackageInfo {
        return context.packageManager.getPackageInfo(packageName!!, flags)
    }

    /**
     * 检测调用方是否为InstantApp
     * Android O版本开始，系统提供了API检测App运行环境
     */
    fun isCallerInstantApp(): Boolean {
        // A call made under this app's own uid, including a plain in-process call, checks this app
        // itself instead of looking up a caller package.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(context)
        }
        if (PlatformVersionCheck.isAtLeastO()) {
            val instantApp: String? = context.packageManager.getNameForUid(Binder.getCallingUid())
            // getNameForUid can return null for an unknown uid, and then the check falls through
            // to false; below O every caller with another uid gets false.
            instantApp?.let { return context.packageManager.isInstantApp(it) }
        }
        return false
    }

    override fun showMessage(msg: String, chatInfo: ChatInfo?) {
        if (chatInfo != null) {
            // The held context must be a ComponentActivity here, otherwise the cast throws.
            val message = ChatMessage(context as ComponentActivity, chatInfo.channel_id, chatInfo.channel_type, 0L, true)
            ChatManager.instance.dispatch(message, "chat_show_chat_view")
        } else {
            // With no application context available the message is dropped without showing
            // anything.
            if (AppContextHolder.instance.getContext() == null) {
                return
            }
            val toast: Toast = Toast.makeText(AppContextHolder.instance.getContext(), msg, Toast.LENGTH_SHORT)
            // Gravity.TOP with a y offset of 400 pixels places the toast below the top edge of the
            // screen.
            toast.setGravity(Gravity.TOP, 0, 400)
            toast.show()
        }
    }
}
