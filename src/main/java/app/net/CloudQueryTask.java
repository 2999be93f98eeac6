/*
 * Runs a cloud search query on whatever thread executes it and reports the outcome as a Message to
 * the owner's handler. The message is obtained from HandlerProvider's handler but sent through
 * owner.handler. what 700 and arg1 12 tag it, obj holds a SearchResult, and arg2 is 1000 on
 * success or the AMapException error code.
 */
package app.net;

import android.os.Message;

import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;

public final class CloudQueryTask implements Runnable {

    public final CloudSearch.Query query;
    public final SearchWorker owner;

    public CloudQueryTask(SearchWorker owner, CloudSearch.Query query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void run() {
        SearchWorker owner = this.owner;
        Message message = HandlerProvider.getHandler().obtainMessage();
        try {
            message.arg1 = 12;
            message.what = 700;
            SearchResult result = new SearchResult();
            result.listener = owner.listener;
            // obj is set before the search runs, so a failed search still delivers a result that
            // carries the listener, with data left unset.
            message.obj = result;
            result.data = SearchWorker.search(owner, query);
            message.arg2 = 1000;
        } catch (AMapException e) {
            message.arg2 = e.getErrorCode();
        } finally {
            // The message is sent on both paths, and any exception other than AMapException still
            // propagates after the send.
            owner.handler.sendMessage(message);
        }
    }
}
