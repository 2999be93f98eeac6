// Stand-in for androidx mediarouter's RouteInfo: provider, descriptor id, unique id and member routes.
package app.media.route;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class p0_2 {
    public final Object a;
    public final String descriptorId;
    public final String uniqueId;
    public n_2 descriptor;
    public final List<Object> memberRoutes = new ArrayList<>();

    public p0_2(Object provider, String descriptorId, String uniqueId) {
        this.a = provider;
        this.descriptorId = descriptorId;
        this.uniqueId = uniqueId;
    }

    public int i(n_2 descriptor) {
        this.descriptor = descriptor;
        return 0;
    }

    public void n(Collection<?> routes) {
        memberRoutes.clear();
        if (routes != null) memberRoutes.addAll(routes);
    }
}
