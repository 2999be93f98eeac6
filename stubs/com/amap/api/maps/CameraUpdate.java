// Stand-in for the AMap map SDK's CameraUpdate: only the members this app calls.
package com.amap.api.maps;

/** A camera move: target latitude/longitude and zoom. */
public class CameraUpdate {
    public final double latitude;
    public final double longitude;
    public final float zoom;

    public CameraUpdate(double latitude, double longitude, float zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }
}
