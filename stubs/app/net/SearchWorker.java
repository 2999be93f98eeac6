// Stand-in for the map SDK's cloud search worker: there is no map service here, so searches fail with a service error.
package app.net;

import android.os.Handler;

import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;

public class SearchWorker {
    public Handler handler;
    public Object listener;

    public static Object search(SearchWorker worker, CloudSearch.Query query) throws AMapException {
        throw new AMapException("cloud search service unavailable");
    }
}
