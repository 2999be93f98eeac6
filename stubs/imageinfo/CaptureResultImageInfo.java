// Stand-in for CameraX's CameraCaptureResultImageInfo: image info read from a capture result (its timestamp and tags).
package imageinfo;

import androidx.camera.core.ImageProxy;

import captureresult.StubCaptureResult;

public final class CaptureResultImageInfo implements ImageProxy.ImageInfo {
    public final StubCaptureResult captureResult;

    public CaptureResultImageInfo(StubCaptureResult captureResult) {
        this.captureResult = captureResult;
    }

    @Override
    public long getTimestamp() {
        return captureResult.timestamp;
    }

    public Object getTagBundle() {
        return captureResult.tagBundle;
    }
}
