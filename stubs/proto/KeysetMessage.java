// Stand-in for Tink's Keyset proto: the primary key id and the keys.
package proto;

import java.util.ArrayList;
import java.util.List;

public class KeysetMessage {
    public int primaryKeyId;
    public final List<KeyEntry> keys = new ArrayList<>();

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }

    public List<KeyEntry> getKeyList() {
        return keys;
    }
}
