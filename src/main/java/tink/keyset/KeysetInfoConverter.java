/*
 * Builds a KeysetInfoMessage that describes a KeysetMessage. It copies the primary key id and, for
 * each key in list order, a KeyInfoMessage with type URL, status, output prefix type and key id;
 * key data other than the type URL is not copied. Every setter on a builder's b instance is
 * preceded by e(), and a() produces the finished message.
 */
package tink.keyset;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.e0_2;

import java.nio.charset.Charset;
import java.util.List;

import proto.KeyEntry;
import proto.KeyInfoMessage;
import proto.KeysetInfoMessage;
import proto.KeysetMessage;

/**
 * Builds a {@link KeysetInfoMessage} describing the keys of a {@link KeysetMessage}.
 */
public abstract class KeysetInfoConverter {

    public static final int DEFAULT_ID = 0;

    static {
        // The returned Charset is discarded; UTF-8 is a charset every Java platform must support.
        Charset.forName("UTF-8");
    }

    public static KeysetInfoMessage buildKeysetInfo(final KeysetMessage keyset) {
        final e0_2 details = KeysetInfoMessage.newBuilder();
        int primaryKeyId = keyset.getPrimaryKeyId();
        details.e();
        KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) details.b, primaryKeyId);
        // An empty key list yields an info message holding only the primary key id.
        for (KeyEntry key : (List<KeyEntry>) keyset.getKeyList()) {
            final e0_2 keyDetails = KeyInfoMessage.newBuilder();
            String name = key.getKeyData().getTypeUrl();
            keyDetails.e();
            KeyInfoMessage.setTypeUrl((KeyInfoMessage) keyDetails.b, name);

            KeyStatusType keyStatus = key.getStatus();
            keyDetails.e();
            KeyInfoMessage.setStatus((KeyInfoMessage) keyDetails.b, keyStatus);

            OutputPrefixType prototypeType = key.getOutputPrefixType();
            keyDetails.e();
            KeyInfoMessage.setOutputPrefixType((KeyInfoMessage) keyDetails.b, prototypeType);

            int keyId = key.getKeyId();
            keyDetails.e();
            KeyInfoMessage.setKeyId((KeyInfoMessage) keyDetails.b, keyId);

            final KeyInfoMessage keyDetailsBuilt = (KeyInfoMessage) keyDetails.a();
            details.e();
            // Key infos are appended in the same order as the source keys.
            KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) details.b, keyDetailsBuilt);
        }
        return (KeysetInfoMessage) details.a();
    }
}
