/*
 * Holds a route POI search listener together with a search result.
 */
package app.net;

import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

public final class RoutePoiSearchHolder {

  public RoutePOISearch.OnRoutePOISearchListener listener;
  public RoutePOISearchResult result;
}
