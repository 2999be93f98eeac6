// Stand-in for androidx media MediaBrowserServiceCompat's item / search request; answers through the result receiver.
package browser;

import android.os.Bundle;

/**
 * run() is empty; the library's task sends item or search results to resultReceiver.
 */
public class ResultTask implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final String query;
    public final Bundle extras;
    public final Object resultReceiver;

    public ResultTask(Object binder, Object callbacks, String mediaId, Object resultReceiver) {
        this(binder, callbacks, mediaId, null, resultReceiver);
    }

    public ResultTask(Object binder, Object callbacks, String query, Bundle extras, Object resultReceiver) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.query = query;
        this.extras = extras;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void run() {
    }
}
