package app.net;

import java.util.ArrayList;

import manager.ChatManager;

/**
 * Menu-side view of the app's handler registry: query collects every handler's entry for a key
 * (menus), dispatch asks the first handler.
 */
public final class EndpointManager {
    public static final EndpointManager instance = new EndpointManager();

    public ArrayList query(Object param, String key) {
        return ChatManager.instance.query(param, key);
    }

    public Object dispatch(Object param, String key) {
        return ChatManager.instance.dispatch(param, key);
    }
}
