// Stand-in for the conference SDK's codec parameters (renamed package): one video codec.
package rtcbase;

import wkrtc.media.VideoCodec;

public final class CodecParameters {
    public final VideoCodec name;

    public CodecParameters(VideoCodec name) {
        this.name = name;
    }
}
