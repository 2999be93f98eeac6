package record;

import android.graphics.Bitmap;

/**
 * Result of stopping a chat video recording: the first frame and the saved file, or nothing when
 * the recording was cancelled (the file is already deleted then). The state that stopped the
 * recording reads the kept result.
 */
public final class StopRecordCallback {
    public final Object state;
    public final boolean isCancel;
    public Bitmap firstFrame;
    public String videoPath;
    public boolean finished;

    public StopRecordCallback(Object state, boolean isCancel) {
        this.state = state;
        this.isCancel = isCancel;
    }

    public void onResult(Bitmap firstFrame, String videoPath) {
        this.firstFrame = isCancel ? null : firstFrame;
        this.videoPath = isCancel ? null : videoPath;
        this.finished = true;
    }
}
