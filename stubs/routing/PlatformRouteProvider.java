// Stand-in for androidx MediaRouter's platform (MediaRouter2) provider: control requests waiting for an answer.
package routing;

import android.util.SparseArray;

public class PlatformRouteProvider {
    public final SparseArray<ControlRequestCallback> pendingCallbacks = new SparseArray<>();
}
