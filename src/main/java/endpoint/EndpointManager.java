package endpoint;

import java.util.ArrayList;
import java.util.List;

/** Category queries on the shared endpoint registry (manager.ChatManager). */
public final class EndpointManager {
    public static final EndpointManager instance = new EndpointManager();

    private EndpointManager() {
    }

    /** The non-null answers of every endpoint registered in the category; never null. */
    public List<Object> invokes(Object param, String category) {
        List<?> items = manager.ChatManager.instance.query(param, category);
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
