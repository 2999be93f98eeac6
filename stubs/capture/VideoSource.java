// Stand-in for the conference SDK's video capturer (renamed package): a Camera1Capturer of a given size.
package capture;

import org.webrtc.Camera1Capturer;

public class VideoSource extends Camera1Capturer {
    public static VideoSource create(int width, int height) {
        VideoSource source = new VideoSource();
        source.width = width;
        source.height = height;
        return source;
    }
}
