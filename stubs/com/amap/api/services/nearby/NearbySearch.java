// Stand-in for the map SDK's nearby search: only the query type the app passes around.
package com.amap.api.services.nearby;

public class NearbySearch {
    /** A nearby search query. */
    public static class NearbyQuery {
    }
}
