// Stand-in for Tink's KeysetInfo proto: the primary key id and one KeyInfo per key.
package proto;

import com.google.crypto.tink.shaded.protobuf.e0_2;

import java.util.ArrayList;
import java.util.List;

public class KeysetInfoMessage {
    public int primaryKeyId;
    public final List<KeyInfoMessage> keyInfo = new ArrayList<>();

    public static e0_2 newBuilder() {
        return new e0_2(new KeysetInfoMessage());
    }

    public static void setPrimaryKeyId(KeysetInfoMessage info, int primaryKeyId) {
        info.primaryKeyId = primaryKeyId;
    }

    public static void addKeyInfo(KeysetInfoMessage info, KeyInfoMessage keyInfo) {
        info.keyInfo.add(keyInfo);
    }
}
