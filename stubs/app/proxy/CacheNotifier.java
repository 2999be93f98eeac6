// Stand-in for AndroidVideoCache's UiListenerHandler: passes the cache progress of one url to the
// listeners of that url on the main thread.
package app.proxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.List;

public final class CacheNotifier extends Handler implements CacheListener {
    public final String url;
    public final List listeners;

    public CacheNotifier(String url, List listeners) {
        super(Looper.getMainLooper());
        this.url = url;
        this.listeners = listeners;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        Message message = obtainMessage();
        message.arg1 = percentsAvailable;
        message.obj = cacheFile;
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        for (Object listener : listeners) {
            ((CacheListener) listener).onCacheAvailable((File) msg.obj, url, msg.arg1);
        }
    }
}
