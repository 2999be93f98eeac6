/*
 * When an image load delivers a file that exists, its absolute path and a destination path go to
 * q_2.p, then a follow-up chosen by kind runs. Nothing happens if the file is missing or the load
 * fails.
 */
package app.glide.listener

import app.callback.Callback
import app.target.RequestTarget
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.f_2
import com.chat.advanced.ui.PreviewChatBgActivity
import com.xiaomi.mipush.sdk.q_2
import java.io.File

class FileReadyListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : f_2 {

    /**
     * Failures are ignored, so no follow-up runs.
     */
    override fun b(e: GlideException?, target: RequestTarget) {
    }

    override fun e(resource: Any?, model: Any, dataSource: DataSource) {
        // Kind 0 expects first as File and second as PreviewChatBgActivity; other kinds expect a
        // String path and a Callback.
        when (kind) {
            0 -> {
                val file = resource as File
                if (file.exists()) {
                    q_2.p(file.absolutePath, (first as File).absolutePath)
                    (second as PreviewChatBgActivity).initView()
                }
            }
            else -> {
                val file = resource as File
                if (file.exists()) {
                    q_2.p(file.absolutePath, first as String)
                    (second as Callback).invoke()
                }
            }
        }
    }
}
