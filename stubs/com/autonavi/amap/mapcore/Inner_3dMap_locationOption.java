// Stand-in for a map SDK location option: the location mode.
package com.autonavi.amap.mapcore;

public class Inner_3dMap_locationOption {
    public enum Inner_3dMap_Enum_LocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /**
     * Only the mode is kept here; the SDK option holds more settings.
     */
    private Inner_3dMap_Enum_LocationMode mode = Inner_3dMap_Enum_LocationMode.Hight_Accuracy;

    public Inner_3dMap_Enum_LocationMode getLocationMode() {
        return mode;
    }

    public Inner_3dMap_locationOption setLocationMode(Inner_3dMap_Enum_LocationMode mode) {
        this.mode = mode;
        return this;
    }
}
