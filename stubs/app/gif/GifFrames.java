// Stand-in for the image loader's GIF frame loader: holds the decoder whose data is the raw GIF bytes.
package app.gif;

import java.nio.ByteBuffer;

public final class GifFrames {
    public final Decoder decoder;

    public GifFrames(ByteBuffer data) {
        this.decoder = new Decoder(data);
    }

    /** The GIF decoder: only its source data. */
    public static final class Decoder {
        public final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
