// Stand-in for CameraX's DeviceQuirks: the quirks of this device (none are detected on this host).
package quirks;

import java.util.Collections;

public final class DeviceQuirkHolder {
    public static volatile QuirkSet quirks = new QuirkSet(Collections.emptyList());

    private DeviceQuirkHolder() {
    }
}
