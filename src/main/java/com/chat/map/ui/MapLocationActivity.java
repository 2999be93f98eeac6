/*
 * Holds the fields of a map screen with nearby places: the adapter, map, a searched place, paging
 * and zoom state, and the current location. initLocation creates the location client and its
 * option object on first use and reuses them on later calls.
 */
package com.chat.map.ui;

import androidx.viewbinding.ViewBinding;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Map of the current location with nearby places. */
public class MapLocationActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public AMap aMap;
    public PoiItem searchPoi;
    public boolean autoLocate = true;
    public int pageIndex = 1;
    public float zoomLevel = 16f;
    public AMapLocation currentLocation;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Each object is created only while still null, so repeated calls keep the first instances; an
     * exception from the client constructor propagates to the caller.
     */
    public void initLocation() throws Exception {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
    }

    /** Searches places around the point. */
    public void searchNearby(String city, LatLonPoint point) {
    }
}
