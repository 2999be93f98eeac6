// Stand-in for androidx mediarouter's route group: an id and the ids of its member routes.
package route;

import java.util.ArrayList;
import java.util.List;

public class RouteGroup {
    public final String id;
    public final List<String> memberIds = new ArrayList<>();

    public RouteGroup(String id) {
        this.id = id;
    }
}
