// Stand-in for Tink's KeysetInfo.KeyInfo proto: what is known of one key without its material.
package proto;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.e0_2;

public class KeyInfoMessage {
    public String typeUrl = "";
    /**
     * Unset status and prefix type stay null here, unlike Tink's proto, which reports the enum's
     * zero value.
     */
    public KeyStatusType status;
    public OutputPrefixType outputPrefixType;
    public int keyId;

    public static e0_2 newBuilder() {
        return new e0_2(new KeyInfoMessage());
    }

    public static void setTypeUrl(KeyInfoMessage info, String typeUrl) {
        info.typeUrl = typeUrl;
    }

    public static void setStatus(KeyInfoMessage info, KeyStatusType status) {
        info.status = status;
    }

    public static void setOutputPrefixType(KeyInfoMessage info, OutputPrefixType type) {
        info.outputPrefixType = type;
    }

    public static void setKeyId(KeyInfoMessage info, int keyId) {
        info.keyId = keyId;
    }
}
