// Stand-in for WebRTC Camera1Capturer: a camera capturer's start/stop state; no frames are produced here.
package org.webrtc;

public class Camera1Capturer {
    public int width;
    public int height;
    public int framerate;
    public boolean capturing;
    public boolean disposed;

    public void startCapture(int width, int height, int framerate) {
        if (disposed) throw new IllegalStateException("capturer disposed");
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
    }

    /** Starts with the size the capturer was created with, at 30 fps. */
    public void startCapture() {
        startCapture(width, height, 30);
    }

    public void stopCapture() {
        capturing = false;
    }

    public void dispose() {
        capturing = false;
        disposed = true;
    }
}
