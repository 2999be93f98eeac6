// Stand-in for Tink's Keyset.Key proto: wraps the real Tink message.
package protos;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyProto {
    public final Keyset.Key key;

    public KeyProto(Keyset.Key key) {
        this.key = key;
    }

    public KeyStatusType getStatus() {
        return key.getStatus();
    }

    public boolean hasKeyData() {
        return key.hasKeyData();
    }

    public KeyData getKeyData() {
        return key.getKeyData();
    }

    public int getKeyId() {
        return key.getKeyId();
    }

    public OutputPrefixType getOutputPrefixType() {
        return key.getOutputPrefixType();
    }
}
