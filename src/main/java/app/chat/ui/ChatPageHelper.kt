/*
 * Builds the animators, version comparison and visibility handling for one chat page. Nothing is
 * stored between calls: each method works only from its arguments, the shared host in
 * ActivityHostHolder, or the VersionResolver it is handed.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import anim.ChatEventListener
import app.dispatch4.ActivityHostHolder
import app.support.AnimatorProvider
import app.support.VersionCompareResult
import app.support.VersionResolver
import com.amap.api.mapcore.util.ActivityHost
import com.chat.base.utils.ChatStateListener
import com.chat.uikit.chat.ChatActivity
import kotlin.coroutines.CoroutineContext

class ChatPageHelper : ObjectFactory, ChatEventListener, ChatStateListener, AnimatorProvider,
    CoroutineContext.Key<CoroutineContext.Element> {

    /**
     * Returns one animator that slides the view in from the left, from one full root-view width
     * off-screen to its resting place, over 400 ms and slowing down as it ends.
     */
    override fun createTranslateAnimators(
        view: View
    ): Array<Animator?>? {
        return arrayOf<Animator?>(
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                *floatArrayOf(-view.rootView.width.toFloat(), 0.0f)
            ).setDuration(400).apply { interpolator = DecelerateInterpolator(1.8f) }
        )
    }

    override fun onStop() {}

    override fun create(): Any {
      // Each call returns a new, empty list, so callers never share one instance.
      return ArrayList<Any?>()
    }

    override fun onChatVisible(isVisible: Boolean) {
       if (isVisible){
           // Only a visible page triggers this. The host is attached using its own activity, and
           // the cast throws ClassCastException when that activity is not a ChatActivity.
           var local: ActivityHost = ActivityHostHolder.host
           local.attach(local.activity as ChatActivity)
       }
    }

    override fun compareVersions(context: Context, str: String, versionResolver: VersionResolver): VersionCompareResult {

        val versionCompareResult: VersionCompareResult = VersionCompareResult()
        versionCompareResult.local = versionResolver.localVersion(context, str)
        if (versionCompareResult.local != 0) {
            // The remote lookup's flag is true only when the local version is 0.
            versionCompareResult.remote = versionResolver.remoteVersion(context, str, false)
        } else {
            versionCompareResult.remote = versionResolver.remoteVersion(context, str, true)
        }
        val localVersion: Int =
            if (versionCompareResult.local != 0) versionCompareResult.local else 0
        return versionCompareResult.apply {
            // If both versions are 0 the result is 0. Otherwise a local version that is equal or
            // newer gives -1, and an older one gives 1. For example, local 3 and remote 5 give 1.
            comparison = if (local == 0 && remote == 0) 0 else (if (localVersion >= remote) -1 else 1)
        }
    }
}
