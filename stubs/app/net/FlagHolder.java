// Stand-in for the map SDK's holder of the device flags the auth answer sets.
package app.net;

import com.amap.api.mapcore.util.q4_2;

public final class FlagHolder {
    public static final q4_2 flags = new q4_2();

    private FlagHolder() {
    }
}
