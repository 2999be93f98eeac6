// Stand-in for a map SDK internal location service (obfuscated name): providers, option and result handler.
package com.amap.api.mapcore.util;

import android.os.Handler;

import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

public class w8_2 {
    public m8_2 b = new m8_2();
    public m8_2 c = new m8_2();
    public Handler f;
    public boolean g;
    public Inner_3dMap_locationOption i = new Inner_3dMap_locationOption();
    public Inner_3dMap_location last;

    public void a(Inner_3dMap_location location) {
        last = location;
    }
}
