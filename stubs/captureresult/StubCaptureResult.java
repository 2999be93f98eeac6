// Stand-in for CameraX's CameraCaptureResults.EmptyCameraCaptureResult-style result carrying a tag bundle and timestamp.
package captureresult;

public class StubCaptureResult {
    public final Object captureResult;
    public final Object tagBundle;
    public final long timestamp;

    public StubCaptureResult(Object captureResult, Object tagBundle, long timestamp) {
        this.captureResult = captureResult;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }
}
