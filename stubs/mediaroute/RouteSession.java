// Stand-in for androidx MediaRouteProviderService's client record: the client's messenger, the
// route controllers it still waits for (by id), and the service it belongs to.
package mediaroute;

import android.os.Bundle;
import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

public class RouteSession {
    /** Holder of the provider service the client is bound to. */
    public static class ServiceHolder {
        public Object service;
    }

    public final Messenger context;
    public final int version;
    public final Map<String, Object> pendingRoutes = new HashMap<>();
    public final ServiceHolder serviceHolder = new ServiceHolder();

    public RouteSession(Messenger messenger, int version) {
        this.context = messenger;
        this.version = version;
    }

    /** The provider descriptor as the bundle sent to this client. */
    public Bundle descriptorOf(Object descriptor) {
        if (descriptor instanceof Bundle) return (Bundle) descriptor;
        Bundle bundle = new Bundle();
        bundle.putString("descriptor", String.valueOf(descriptor));
        bundle.putInt("clientVersion", version);
        return bundle;
    }
}
