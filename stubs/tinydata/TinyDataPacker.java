// Stand-in for the push SDK's tiny-data packer: groups items into send actions of at most maxBytes each.
// Nothing is sent by this stand-in, so no actions are made.
package tinydata;

import java.util.ArrayList;
import java.util.List;

public final class TinyDataPacker {
    private TinyDataPacker() {
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList pack(List<?> items, String packageName, String appId, int maxBytes) {
        return new ArrayList();
    }
}
