// Stand-in for the map SDK's nearby search worker: there is no map service here, so calls fail with a service error.
package app.net;

import android.os.Handler;

import com.amap.api.services.core.AMapException;

public class NearbySearcher {
    public Handler handler;
    public Object listener;
    public Object target;
    public boolean autoUploading;

    public Object searchNearbyInfo(Object query) throws AMapException {
        throw new AMapException("nearby search service unavailable");
    }

    public int uploadNearbyInfo(Object uploadInfo) throws AMapException {
        throw new AMapException("nearby search service unavailable");
    }

    public static void clearUserInfo(NearbySearcher searcher) throws AMapException {
        throw new AMapException("nearby search service unavailable");
    }
}
