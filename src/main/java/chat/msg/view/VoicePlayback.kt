package chat.msg.view

import android.media.MediaPlayer
import android.os.Handler
import app.ui.effects.MediaPreparedListener
import com.xiaomi.push.c1_2

/**
 * Plays the voice file at path as message msgNo on the shared voice player state
 * (PlayerHolder.player): b is the MediaPlayer, d the message number, a the position to start from
 * (kept when the same message resumes after a pause, 0 for another message), c the cells showing
 * progress, e and f the handler and the progress runnable. Once prepared it seeks, starts, posts
 * the progress runnable and resets the cells on completion (MediaPreparedListener mode 0).
 */
internal fun c1_2.f(path: String?, msgNo: String?) {
    val progressRunnable = f as Runnable?
    if (progressRunnable != null) (e as Handler?)?.removeCallbacks(progressRunnable)
    (b as MediaPlayer?)?.release()
    b = null
    if (msgNo != d) a = 0
    d = msgNo
    if (c == null) c = ArrayList<Any?>()
    val state = this
    val player = MediaPlayer()
    try {
        player.setDataSource(path)
    } catch (ex: Exception) {
        player.release()
        return
    }
    b = player
    player.setOnPreparedListener(MediaPreparedListener(state, 0))
    player.prepareAsync()
}
