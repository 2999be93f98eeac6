// Stand-in for CameraX's camera2 DeviceQuirks access point: looks quirks up in the device quirk set.
package quirks;

import androidx.camera.core.impl.Quirk;

public final class DeviceQuirkRegistry {
    public static final DeviceQuirkRegistry instance = new DeviceQuirkRegistry();

    public Quirk getQuirk(Class<?> type) {
        return DeviceQuirkHolder.quirks.get(type);
    }
}
