// Stand-in for the AMap map SDK's AMap controller: only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a map view; keeps the last camera update it was asked to animate to. The markers put on
 * any map stay in the device's map cache (markers), which the place search searches.
 */
public class AMap {
    public static final List<MarkerOptions> markers = new ArrayList<>();
    public CameraUpdate lastCameraUpdate;

    public final void addMarker(MarkerOptions options) {
        synchronized (markers) {
            markers.add(options);
        }
    }

    public final void animateCamera(CameraUpdate update) {
        this.lastCameraUpdate = update;
    }
}
