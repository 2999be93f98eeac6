// Stand-in for a map SDK float point.
package com.autonavi.base.amap.mapcore;

public class FPoint {
    public float x;
    public float y;
}
