// Stand-in for the map SDK's route POI search: only the listener type the app keeps.
package com.amap.api.services.routepoisearch;

public class RoutePOISearch {
    /** Listener for route POI search results. */
    public interface OnRoutePOISearchListener {
    }
}
