// Stand-in for androidx mediarouter's global router selection state (selected/requested routes and controllers).
package app.media.route;

import java.util.Collection;

public class l0_2 {
    public r_2 w;
    public r_2 u;
    public p0_2 t;
    public p0_2 v;

    public void o(p0_2 route, n_2 descriptor) {
        if (route != null) route.i(descriptor);
    }

    /** Unique id of a provider's route. */
    public String b(Object provider, String descriptorId) {
        return (provider == null ? "" : provider.getClass().getName()) + ":" + descriptorId;
    }

    /** Makes route the selected one. */
    public void h(l0_2 router, p0_2 route, r_2 controller, int reason, p0_2 requested, Collection<?> members) {
        router.t = route;
        router.u = controller;
        router.w = null;
        router.v = null;
        if (members != null) route.n(members);
    }
}
