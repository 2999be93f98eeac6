// Stand-in for the scanner library's beep manager: a MediaPlayer on the default notification sound.
// It is the concrete sound.BeepPlayer (beepEnabled and mediaPlayer are kept there).
package feedback;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import java.io.Closeable;

public final class BeepPlayer extends sound.BeepPlayer implements Closeable {
    public BeepPlayer(Context context) {
        try {
            mediaPlayer = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
        } catch (Exception e) {
            mediaPlayer = null;
        }
    }

    @Override
    public synchronized void close() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } finally {
                mediaPlayer = null;
            }
        }
    }
}
