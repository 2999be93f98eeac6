package app.net;

/** Sends app events to the endpoint handlers registered under their key. */
public final class EventDispatcher {
    public Object postEvent(Object param, String key) {
        return manager.ChatManager.instance.dispatch(param, key);
    }

    public Object sendEvent(Object param, String key) {
        return manager.ChatManager.instance.dispatch(param, key);
    }
}
