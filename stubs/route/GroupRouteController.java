// Stand-in for androidx mediarouter's DynamicGroupRouteController: a route controller for a group of routes.
package route;

import java.util.ArrayList;
import java.util.List;

public class GroupRouteController extends RouteController {
    public final List<RouteGroup> groups = new ArrayList<>();
}
