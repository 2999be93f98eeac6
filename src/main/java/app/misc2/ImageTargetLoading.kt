package app.misc2

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.media3.MediaUtils
import com.lorvevan.wukongim.manager.c_2

/**
 * Loads a picked local image file as a bitmap on a worker thread and hands it to the channel's
 * target on the main thread (onLoadFailed when the file can't be decoded).
 */
fun MediaUtils.loadImage(context: Context, path: String?, target: c_2) {
    val mainHandler = Handler(Looper.getMainLooper())
    Thread {
        val bitmap = if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)
        mainHandler.post {
            if (bitmap != null) target.onResourceReady(bitmap) else target.onLoadFailed()
        }
    }.start()
}
