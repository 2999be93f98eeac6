/*
 * Fetches bucket host information over HTTP and records how long each fetch takes. The same class
 * also serves as a slide-in animator source, a pass-through mapper, a list clearer and a Cipher
 * factory. fetchBucket is the only member with real flow: build the URL, log it, fetch, then
 * record the timing under "host:port" whether the fetch succeeds or throws an IOException.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import anim.ChatEventListener
import com.chat.base.utils.ChatStateListener
import com.xiaomi.push.ConnectionStats
import com.xiaomi.push.HttpUtils
import com.xiaomi.push.PushEnvironment
import com.xiaomi.push.TextEncoder
import crypto.ProviderFactory
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.URL
import java.security.Provider
import javax.crypto.Cipher
import mapping.Mapper
import util.log.Logger2

class HttpBucketFetcher : ListResetter, Consumer<Any>, ChatEventListener, ChatStateListener, ProviderFactory,
    Mapper {

    override fun createTranslateAnimators(
        view: View
    ): Array<Animator?>? {
        // Slides the view in from the right, starting one root-view width off-screen, over 400 ms.
        return arrayOf<Animator?>(
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                *floatArrayOf(view.rootView.width.toFloat(), 0.0f)
            ).setDuration(400).apply { interpolator = DecelerateInterpolator(1.8f) }
        )
    }

    override fun onStop() {}
    override fun onChatVisible(isVisible: Boolean) {}
    override fun accept(obj: Any) {
        // This consumer accepts nothing: every call throws.
        throw ClassCastException()
    }

    override fun apply(o: Any?) : Any? {
        // Identity mapping: the input is returned unchanged, null included.
        return o
    }

    override fun clearList(item: Any?) {
        (item as MutableList<*>).clear()
    }

    override fun getInstance(str: String, provider: Provider?): Any {
        // With no provider, the JCA picks the default provider for this transformation.
        if (provider == null) {
            var cipher: Cipher = (Cipher.getInstance(str))
            return cipher
        } else {
            return Cipher.getInstance(str, provider)
        }
    }

    companion object {
        /**
         * 获取bucket域名信息
         */
        @JvmStatic
        fun fetchBucket(str: String?): String? {
            val parse = Uri.parse(str)
            val buildUpon = parse.buildUpon()
            // The query carries the fixed SDK version 39, the OS API level, an encoded
            // "model:incremental build" string and the push environment's "mi" value.
            buildUpon.appendQueryParameter("sdkver", 39.toString())
            buildUpon.appendQueryParameter("osver", Build.VERSION.SDK_INT.toString())
            buildUpon.appendQueryParameter("os", TextEncoder.encode(Build.MODEL + ":" + Build.VERSION.INCREMENTAL))
            buildUpon.appendQueryParameter(
                "mi",
                PushEnvironment.getMiValue().toString()
            )
            val builder = buildUpon.toString()
            Logger2.logInfo("fetch bucket from : $builder")
            val url = URL(builder)
            var port = url.port
            // URL.port is -1 when the URL names no port, and 80 is then used in the statistics
            // key.
            if (port == -1) {
                port = 80
            }
            var result: String?
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val response: String? = HttpUtils.fetch(PushEnvironment.appContext, url)
                ConnectionStats.record(
                    url.host + ":" + port,
                    (System.currentTimeMillis() - currentTimeMillis).toInt(),null
                )
                result = response
            } catch (e: IOException) {
                // On failure, -1 is recorded as the time along with the exception, and the
                // exception is then rethrown so the caller still sees it.
                ConnectionStats.record(url.host + ":" + port, -1, e)
                throw e
            }
            return result
        }
    }
}
