/*
 * Holds one shared listener registry keyed by event name. register and unregister change the lists
 * under the instance lock.
 */
package events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide named events: listeners register under an event name, and post hands the data to
 * every listener of that name.
 */
public final class AppEvents {
    public static final AppEvents instance = new AppEvents();

    public interface Listener {
        void onEvent(Object data);
    }

    private final Map<String, List<Listener>> listeners = new HashMap<>();

    public synchronized void register(String name, Listener listener) {
        List<Listener> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        // Duplicates are allowed: a listener registered twice is called twice per post.
        list.add(listener);
    }

    public synchronized void unregister(String name, Listener listener) {
        List<Listener> list = listeners.get(name);
        // Removes one occurrence; an emptied list stays in the map.
        if (list != null) list.remove(listener);
    }

    public void post(Object data, String name) {
        List<Listener> copy;
        synchronized (this) {
            List<Listener> list = listeners.get(name);
            if (list == null) return;
            // The list is copied under the lock and called outside it. A listener can then
            // register or unregister during delivery without changing this round's listeners.
            copy = new ArrayList<>(list);
        }
        for (Listener listener : copy) listener.onEvent(data);
    }
}
