// Stand-in for the AMap search SDK's PoiSearch: only the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searches the places marked on the device's maps (AMap.markers) whose title or detail holds the
 * keyword (with an empty keyword, every place within the search bound: a nearby search), only those
 * within the bound's radius when it has one, nearest to the bound's centre first, a page at a time;
 * the page goes to the listener on the main thread with code 1000. The query's type is not used.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String key = query.keyword.trim().toLowerCase(Locale.ROOT);
        ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (AMap.markers) {
            for (MarkerOptions marker : AMap.markers) {
                if (marker.title == null || marker.position == null) continue;
                String text = (marker.title + " " + (marker.snippet == null ? "" : marker.snippet)).toLowerCase(Locale.ROOT);
                LatLonPoint point = new LatLonPoint(marker.position.latitude, marker.position.longitude);
                boolean matches = key.isEmpty() ? bound != null : text.contains(key);
                if (matches && (bound == null || metres(point) <= bound.radius) && !contains(found, marker.title, point)) {
                    found.add(new PoiItem(marker.title + "@" + point.getLatitude() + "," + point.getLongitude(), point, marker.title));
                }
            }
        }
        if (bound != null) found.sort((a, b) -> Double.compare(metres(a.getLatLonPoint()), metres(b.getLatLonPoint())));
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean contains(ArrayList<PoiItem> items, String title, LatLonPoint point) {
        for (PoiItem item : items) {
            if (item.getTitle().equals(title) && item.getLatLonPoint().getLatitude() == point.getLatitude()
                    && item.getLatLonPoint().getLongitude() == point.getLongitude()) return true;
        }
        return false;
    }

    /** Distance in metres from the bound's centre (equirectangular, close enough within a city). */
    private double metres(LatLonPoint point) {
        double dLat = Math.toRadians(point.getLatitude() - bound.center.getLatitude());
        double dLng = Math.toRadians(point.getLongitude() - bound.center.getLongitude()) * Math.cos(Math.toRadians(bound.center.getLatitude()));
        return 6371000 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    public static class Query {
        public final String keyword;
        public final String city;
        public int pageSize = 20;
        public int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        public final LatLonPoint center;
        public final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
