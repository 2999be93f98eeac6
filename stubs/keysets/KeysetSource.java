// Stand-in for Tink's KeysetReader: the stream a keyset is read from.
package keysets;

import java.io.InputStream;

public class KeysetSource {
    public final InputStream stream;

    public KeysetSource(InputStream stream) {
        this.stream = stream;
    }
}
