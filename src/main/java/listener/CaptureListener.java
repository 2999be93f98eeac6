package listener;

/**
 * Listener of the camera screen's capture area: recording progress, pause, start and finish, and
 * zoom changes, relayed from the capture button.
 */
public interface CaptureListener {
    void onProgressUpdate(long time);

    void onRecordFinish();

    void onZoomChanged(float zoom);

    void onRecordProgress(long time);

    void onRecordPause();

    void onRecordStart();
}
