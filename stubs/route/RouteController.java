// Stand-in for androidx mediarouter's provider RouteController: the listener told when its routes change.
package route;

import java.util.Collection;

import app.media.route.RouteProviderInfo;
import app.media.route.RouteSession;

public class RouteController {
    /** Receives the routes a dynamic controller currently offers. */
    public interface RoutesListener {
        void notifyRoutesChanged(RouteProviderInfo providerInfo, RouteSession session, Collection<?> routes);
    }

    public RoutesListener routesListener;
}
