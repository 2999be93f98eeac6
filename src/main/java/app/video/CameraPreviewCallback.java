package app.video;

/**
 * Holds the camera view whose recorded video preview starts once the player is prepared.
 */
public class CameraPreviewCallback {
    /** The JCameraView showing the preview. */
    public final Object cameraView;

    public CameraPreviewCallback(Object cameraView) {
        this.cameraView = cameraView;
    }
}
