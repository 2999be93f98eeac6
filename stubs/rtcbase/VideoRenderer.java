// Stand-in for the conference SDK's local stream (renamed package): its capturer, enabled media and attributes.
package rtcbase;

import capture.SimpleCameraCapturer;

public class VideoRenderer {
    public final SimpleCameraCapturer capturer;
    public Object attributes;
    public boolean audioEnabled;
    public boolean videoEnabled;
    public boolean disposed;

    public VideoRenderer(SimpleCameraCapturer capturer) {
        this.capturer = capturer;
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    public void enableVideo() {
        videoEnabled = true;
    }

    public void dispose() {
        audioEnabled = false;
        videoEnabled = false;
        disposed = true;
    }
}
