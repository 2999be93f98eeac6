// Stand-in for androidx MediaRouteProviderService: no routes here; keeps its client list.
package androidx.mediarouter.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MediaRouteProviderService extends Service {
    public static boolean f;

    public final androidx.viewpager2.adapter.d_2 e = new androidx.viewpager2.adapter.d_2();

    /** The service's provider side; g is the provider's current descriptor, null until published. */
    public static class ProviderState {
        public Object g;
    }

    public final ProviderState d = new ProviderState();

    /** sendMessage: sends (what, requestId, arg, obj, data) to the client; false if it can't be reached. */
    public static boolean f(android.os.Messenger messenger, int what, int requestId, int arg, Object obj,
                            android.os.Bundle data) {
        android.os.Message msg = android.os.Message.obtain();
        msg.what = what;
        msg.arg1 = requestId;
        msg.arg2 = arg;
        msg.obj = obj;
        msg.setData(data);
        try {
            messenger.send(msg);
            return true;
        } catch (android.os.DeadObjectException ignored) {
            // the client died
        } catch (android.os.RemoteException ex) {
            android.util.Log.e("MediaRouteProviderSrv", "Could not send message to client", ex);
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
