// Stand-in for Glide's EncoderRegistry.Entry: the data class an encoder handles, and the encoder.
package encoderregistry;

import encoding.Encoder;

public final class EncoderEntry {
    public final Class<?> dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class<?> dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
