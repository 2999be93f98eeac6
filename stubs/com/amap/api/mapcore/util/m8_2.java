// Stand-in for a map SDK internal GPS provider (obfuscated name): last-fix state; no fixes here.
package com.amap.api.mapcore.util;

import android.location.LocationListener;
import android.location.LocationManager;

import com.autonavi.amap.mapcore.Inner_3dMap_location;

public class m8_2 {
    public LocationManager b;
    public long c;
    public boolean d;
    public boolean e;
    public Object f;
    public LocationListener i;

    /** The last fix; none without a location device. */
    public Inner_3dMap_location b() {
        return null;
    }
}
