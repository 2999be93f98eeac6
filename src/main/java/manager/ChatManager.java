package manager;

import com.chat.base.config.GlobalConfig;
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
    /** Same registry; some callers read it under this name. */
    public static final ChatManager INSTANCE = instance;

    private final HashMap<String, List<Handler>> handlers = new HashMap<>();
    /** Menu ids and orders of the handlers registered with registerMenu, by handler. */
    private final HashMap<Handler, String> menuIds = new HashMap<>();
    private final HashMap<Handler, Integer> menuOrders = new HashMap<>();

    /** Registers the handler of key; it replaces the one registered before (start-up may run again). */
    public synchronized void register(String key, Handler handler) {
        List<Handler> list = new ArrayList<>();
        list.add(handler);
        handlers.put(key, list);
    }

    /**
     * Registers a menu entry under key: entries are kept by descending order, and a non-empty
     * menuId replaces the entry registered earlier with the same id under that key.
     */
    public synchronized void registerMenu(String menuId, String key, int order, Handler handler) {
        List<Handler> list = handlers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(key, list);
        }
        if (menuId != null && !menuId.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (menuId.equals(menuIds.get(list.get(i)))) {
                    menuIds.remove(list.get(i));
                    menuOrders.remove(list.get(i));
                    list.remove(i);
                }
            }
        }
        menuIds.put(handler, menuId);
        menuOrders.put(handler, order);
        int at = list.size();
        for (int i = 0; i < list.size(); i++) {
            Integer other = menuOrders.get(list.get(i));
            if (other != null && other < order) {
                at = i;
                break;
            }
        }
        list.add(at, handler);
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

    /** Same as dispatch. */
    public Object invoke(Object param, String key) {
        return dispatch(param, key);
    }

    /** Same as dispatch, for callers that do not read the answer. */
    public Object execute(Object param, String key) {
        return dispatch(param, key);
    }

    /** Same as query. */
    public ArrayList<Object> collect(Object param, String key) {
        return query(param, key);
    }

    /** The non-null answers of the key's handlers, as the caller's item type. */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getItems(Object param, String key) {
        return (ArrayList<T>) query(param, key);
    }

    /** Same as notifyEvent. */
    public void track(Object param, String key) {
        notifyEvent(param, key);
    }

    /** Stores value in the app's preferences under key. */
    public static void saveValue(String value, String key) {
        GlobalConfig.getInstance().putString(key, value);
    }

    public void notifyEvent(Object param, String key) {
        for (Handler handler : handlersOf(key)) {
            handler.invoke(param);
        }
    }
}
