package endpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoint access for the chat UI: forwards to the shared registry (manager.ChatManager).
 * dispatch runs one endpoint by sid; collect asks every endpoint of a category (menus, chat
 * functions) and keeps the non-null answers in priority order.
 */
public final class ChatManager {
    public static final ChatManager instance = new ChatManager();

    private ChatManager() {
    }

    public Object dispatch(Object param, String sid) {
        return manager.ChatManager.instance.dispatch(param, sid);
    }

    public List<Object> collect(Object param, String category) {
        List<?> items = manager.ChatManager.instance.query(param, category);
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
