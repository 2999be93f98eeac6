// Stand-in for the conference SDK's local stream (renamed package): its capturer, attributes and released state.
package stream;

import capture.VideoSource;

public class VideoRenderer {
    public final VideoSource source;
    public Object attributes;
    public boolean prepared;
    public boolean released;

    public VideoRenderer(VideoSource source) {
        this.source = source;
    }

    public void prepare() {
        prepared = true;
    }

    public void release() {
        prepared = false;
        released = true;
    }
}
