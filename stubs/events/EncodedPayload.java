// Stand-in for the Firebase data-transport EncodedPayload: encoding plus bytes.
package events;

import encodings.Encoding;

public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
