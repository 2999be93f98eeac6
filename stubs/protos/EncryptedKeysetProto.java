// Stand-in for Tink's EncryptedKeyset proto: wraps the real Tink message.
package protos;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

public final class EncryptedKeysetProto {
    public final EncryptedKeyset message;

    public EncryptedKeysetProto(EncryptedKeyset message) {
        this.message = message;
    }

    /**
     * The registry argument is ignored, and parsing always uses the empty extension registry.
     */
    public static EncryptedKeysetProto parseFrom(InputStream stream, Object registry) throws IOException {
        return new EncryptedKeysetProto(EncryptedKeyset.parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry()));
    }

    public ByteString getEncryptedKeyset() {
        return message.getEncryptedKeyset();
    }
}
