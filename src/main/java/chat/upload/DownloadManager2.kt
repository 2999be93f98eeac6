package chat.upload

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Downloads one URL to a local file on a background thread. The listener is told on the main
 * thread: onProgress(percent, url) while bytes arrive (when the size is known), onComplete(path,
 * url) once the file is written, and onStart() when the download failed (the first commit's voice
 * callback shows its "download failed" toast there). A partly written file is deleted on failure.
 */
class DownloadManager2 {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(5 * 60L, TimeUnit.SECONDS)
        .build()
    private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String?, savePath: String, listener: UploadCallback?) {
        if (url.isNullOrEmpty()) {
            mainHandler.post { listener?.onStart() }
            return
        }
        executor.execute { run(url, savePath, listener) }
    }

    private fun run(url: String, savePath: String, listener: UploadCallback?) {
        val target = File(savePath)
        try {
            target.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    FileOutputStream(target).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    mainHandler.post { listener?.onProgress(percent, url) }
                                }
                            }
                        }
                    }
                }
            }
            mainHandler.post { listener?.onComplete(savePath, url) }
        } catch (e: Exception) {
            target.delete()
            mainHandler.post { listener?.onStart() }
        }
    }

    companion object {
        private val shared: DownloadManager2 by lazy { DownloadManager2() }

        @JvmStatic
        fun getInstance(): DownloadManager2 = shared

        fun download(url: String?, savePath: String, listener: UploadCallback?) {
            shared.download(url, savePath, listener)
        }
    }
}
