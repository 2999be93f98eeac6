// Stand-in for Tink's SecretBytes: secret key material.
package keys;

import bytes.ByteSequence;

public final class SecretKeyBytes {
    public final ByteSequence bytes;

    public SecretKeyBytes(ByteSequence bytes) {
        this.bytes = bytes;
    }
}
