package video;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.video.camera.JCameraView;

import app.task.TaskRunnable;

/**
 * Fits the recorded-video preview to the video's shape: a landscape video gets the full width and
 * a height kept in proportion, centred. The layout change is posted as TaskRunnable kind 9.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final TaskRunnable runnable;

    public VideoSizeListener(TaskRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        JCameraView view = (JCameraView) runnable.target;
        if (width > height && width > 0) {
            int fitted = (int) ((height / (float) width) * view.getWidth());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fitted);
            params.gravity = Gravity.CENTER;
            view.post(new TaskRunnable(view, params, 9));
        }
    }
}
