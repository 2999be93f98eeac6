// Stand-in for the conference SDK's camera capturer (renamed package): a Camera1Capturer of a given size.
package capture;

import org.webrtc.Camera1Capturer;

public class SimpleCameraCapturer extends Camera1Capturer {
    public static SimpleCameraCapturer create(int width, int height) {
        SimpleCameraCapturer capturer = new SimpleCameraCapturer();
        capturer.width = width;
        capturer.height = height;
        return capturer;
    }
}
