// Stand-in for a map SDK location fix.
package com.autonavi.amap.mapcore;

import android.location.Location;

public class Inner_3dMap_location extends Location {
    public Inner_3dMap_location(String provider) {
        super(provider);
    }
}
