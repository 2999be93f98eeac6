package manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App-wide registry of named handlers. Modules register handlers under a key; dispatch asks the
 * first handler for a key, notifyEvent tells every handler of the key.
 */
public final class ChatManager {
    public interface Handler {
        Object invoke(Object param);
    }

    public static final ChatManager instance = new ChatManager();

    private final HashMap<String, List<Handler>> handlers = new HashMap<>();

    public synchronized void register(String key, Handler handler) {
        List<Handler> list = handlers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(key, list);
        }
        list.add(handler);
    }

    private synchronized List<Handler> handlersOf(String key) {
        List<Handler> list = handlers.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Result of the first handler registered for key, or null when there is none. */
    public Object dispatch(Object param, String key) {
        List<Handler> list = handlersOf(key);
        return list.isEmpty() ? null : list.get(0).invoke(param);
    }

    /** Non-null results of every handler registered for key, in registration order. */
    public ArrayList<Object> query(Object param, String key) {
        ArrayList<Object> results = new ArrayList<>();
        for (Handler handler : handlersOf(key)) {
            Object result = handler.invoke(param);
            if (result != null) results.add(result);
        }
        return results;
    }

    public void notifyEvent(Object param, String key) {
        for (Handler handler : handlersOf(key)) {
            handler.invoke(param);
        }
    }
}
