// Stand-in for the map SDK's cloud search: only the query type the app passes around.
package com.amap.api.services.cloud;

public class CloudSearch {
    /** A cloud search query. */
    public static class Query {
    }
}
