// Stand-in for the map SDK's route POI search result: the app only keeps it.
package com.amap.api.services.routepoisearch;

public class RoutePOISearchResult {
}
