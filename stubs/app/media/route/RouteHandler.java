// Stand-in for an androidx mediarouter deferred route operation (run on the router's handler).
package app.media.route;

public interface RouteHandler {
    void execute();
}
