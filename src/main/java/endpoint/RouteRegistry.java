package endpoint;

/** Opens app routes (screens, choosers) through the shared endpoint registry. */
public final class RouteRegistry {
    public static final RouteRegistry instance = new RouteRegistry();

    private RouteRegistry() {
    }

    public Object invoke(Object param, String sid) {
        return manager.ChatManager.instance.dispatch(param, sid);
    }
}
