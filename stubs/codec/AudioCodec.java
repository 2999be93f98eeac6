// Stand-in for the OWT AudioCodecParameters: the codec a subscription prefers.
package codec;

import wkrtc.codec.AudioCodecType;

public final class AudioCodec {
    public final AudioCodecType name;

    public AudioCodec(AudioCodecType name) {
        this.name = name;
    }
}
