// Stand-in for Tink's Keyset.Key proto: key data, status, output prefix and id.
package proto;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

public class KeyEntry {
    public KeyData keyData;
    public KeyStatusType status;
    public OutputPrefixType outputPrefixType;
    public int keyId;

    /**
     * Unset key data gives null in this stub, unlike a protobuf message, whose getter returns the
     * default instance.
     */
    public KeyData getKeyData() {
        return keyData;
    }

    public KeyStatusType getStatus() {
        return status;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    public int getKeyId() {
        return keyId;
    }
}
