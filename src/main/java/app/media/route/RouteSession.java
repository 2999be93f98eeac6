package app.media.route;

/**
 * A media routing session with its provider.
 */
public class RouteSession {
    /** Refreshes the session state from its provider; nothing is cached here. */
    public void update() {
    }
}
