// Stand-in for the AMap map SDK's AMap controller: only the members this app calls.
package com.amap.api.maps;

/** The map of a map view; keeps the last camera update it was asked to animate to. */
public class AMap {
    public CameraUpdate lastCameraUpdate;

    public final void animateCamera(CameraUpdate update) {
        this.lastCameraUpdate = update;
    }
}
