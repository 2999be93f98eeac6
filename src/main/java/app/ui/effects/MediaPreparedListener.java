/*
 * Finishes a MediaPlayer's preparation by mode. Mode 0 takes a c1_2 target: it seeks and starts
 * its b player, posts its f runnable on its e Handler and adds a completion listener built from
 * that state. Other modes start the JCameraView player held by a CameraPreviewCallback target.
 */
package app.ui.effects;

import android.media.MediaPlayer;
import android.os.Handler;

import com.chat.video.camera.JCameraView;
import com.xiaomi.push.c1_2;

import app.media2.TaskRunnable;
import app.video.CameraPreviewCallback;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public MediaPreparedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (mode) {
            case 0: {
                // The player argument is not read; both modes start a stored player.
                c1_2 state = (c1_2) target;
                ((MediaPlayer) state.b).seekTo(state.a);
                ((MediaPlayer) state.b).start();
                ((Handler) state.e).post((TaskRunnable) state.f);
                ((MediaPlayer) state.b).setOnCompletionListener(new VoiceCompletionListener(new VoiceListHolder(state)));
                break;
            }
            default:
                ((JCameraView) ((CameraPreviewCallback) target).cameraView).mediaPlayer.start();

        }
    }
}
