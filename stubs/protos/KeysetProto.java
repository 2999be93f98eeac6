// Stand-in for Tink's Keyset proto: wraps the real Tink message.
package protos;

import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public final class KeysetProto {
    public final Keyset keyset;

    public KeysetProto(Keyset keyset) {
        this.keyset = keyset;
    }

    /** Parses a serialized keyset; the registry argument is accepted for the callers' signature. */
    public static KeysetProto parseFrom(byte[] bytes, Object registry) throws GeneralSecurityException {
        // Malformed bytes surface as GeneralSecurityException here, unlike the protobuf parser
        // itself, which throws InvalidProtocolBufferException.
        try {
            return new KeysetProto(Keyset.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    public int getPrimaryKeyId() {
        return keyset.getPrimaryKeyId();
    }

    public int getKeyCount() {
        return keyset.getKeyCount();
    }

    public KeyProto getKey(int index) {
        return new KeyProto(keyset.getKey(index));
    }

    public List<KeyProto> getKeyList() {
        List<KeyProto> list = new ArrayList<>();
        for (Keyset.Key key : keyset.getKeyList()) list.add(new KeyProto(key));
        return list;
    }
}
