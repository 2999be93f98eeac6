// Stand-in for the map engine's gesture info record.
package com.autonavi.base.ae.gmap.gesture;

public class EAMapPlatformGestureInfo {
    public int mGestureState;
    public int mGestureType;
    public float[] mLocation = new float[2];
}
