/*
 * Runs a nearby search and always posts the outcome to the searcher's handler. The message carries
 * arg1 9 and a NearbyResult holding the searcher's listener. On success the result is stored and
 * what is 1000; on an AMapException, what becomes its error code after the error is reported.
 */
package app.net;

import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.NearbySearch;

public final class NearbySearchTask implements Runnable {
    public final NearbySearcher searcher;
    public final NearbySearch.NearbyQuery query;

    public NearbySearchTask(NearbySearcher searcher, NearbySearch.NearbyQuery query) {
        this.searcher = searcher;
        this.query = query;
    }

    @Override
    public final void run() {
        NearbySearcher searcher = this.searcher;
        Message message = searcher.handler.obtainMessage();
        message.arg1 = 9;
        NearbyResult nearbyResult = new NearbyResult();
        nearbyResult.listener = searcher.listener;
        message.obj = nearbyResult;
        try {
            try {
                // Only AMapException is caught; any other throwable propagates, yet the finally
                // block still sends the message with what left as obtained.
                nearbyResult.result = searcher.searchNearbyInfo(this.query);
                message.what = 1000;
            } catch (AMapException e) {
                message.what = e.getErrorCode();
                ExceptionReporter.report(e, "NearbySearch", "searchNearbyInfoAsyn");
            }
        } finally {
            // The message goes to the handler whether or not the search succeeded
            Handler handler = searcher.handler;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }
}
