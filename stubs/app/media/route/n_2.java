// Stand-in for androidx mediarouter's MediaRouteDescriptor: the route id.
package app.media.route;

public class n_2 {
    public final String id;

    public n_2(String id) {
        this.id = id;
    }

    public String d() {
        return id;
    }
}
