// Stand-in for Tink's Util.getKeysetInfo: a keyset described without key material.
package keysets;

import protos.KeyProto;
import protos.KeysetProto;

public final class KeysetUtil {
    private KeysetUtil() {
    }

    /**
     * Builds plain text by hand, where Tink returns a KeysetInfo message.
     */
    public static String keysetInfo(KeysetProto keyset) {
        StringBuilder sb = new StringBuilder("primary_key_id: ").append(keyset.getPrimaryKeyId());
        for (KeyProto key : keyset.getKeyList()) {
            sb.append("\nkey_info { type_url: \"").append(key.getKeyData().getTypeUrl())
                    .append("\" status: ").append(key.getStatus())
                    .append(" key_id: ").append(key.getKeyId())
                    .append(" output_prefix_type: ").append(key.getOutputPrefixType()).append(" }");
        }
        return sb.toString();
    }
}
