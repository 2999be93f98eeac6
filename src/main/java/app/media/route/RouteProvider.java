package app.media.route;

import android.content.Context;

/**
 * Media route provider base (androidx MediaRouteProvider role): keeps the provider callback, its
 * current descriptor and discovery request, and the flags of changes waiting to be delivered.
 */
public abstract class RouteProvider {
    public final Context context;
    public final com.amap.api.mapcore.util.m2_2 metadata;
    public com.bumptech.glide.c_2 callback;
    public Object descriptor;
    public DiscoveryRequest discoveryRequest;
    public boolean pendingDescriptorChange;
    public boolean pendingDiscoveryChange;

    public RouteProvider(Context context, com.amap.api.mapcore.util.m2_2 metadata) {
        this.context = context;
        this.metadata = metadata;
    }

    /** Called when the discovery request changed; providers that scan override it. */
    public void deliverDiscoveryRequest(DiscoveryRequest request) {
    }
}
