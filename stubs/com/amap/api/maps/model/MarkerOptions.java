// Stand-in for the AMap map SDK's MarkerOptions: only the members this app calls.
package com.amap.api.maps.model;

/** A marker to put on a map: where, its title and its line of detail. */
public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
