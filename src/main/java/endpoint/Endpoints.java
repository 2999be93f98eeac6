package endpoint;

import manager.ChatManager;

/**
 * Calls the handler registered under a name (such as "edit_img") with the given argument.
 */
public final class Endpoints {
    public static final Endpoints instance = new Endpoints();

    public Object invoke(Object param, String key) {
        return ChatManager.instance.dispatch(param, key);
    }
}
