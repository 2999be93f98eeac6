// Stand-in for androidx Lifecycle: only the members this app calls.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    /** The observers, in the order they were added. */
    protected final java.util.List<e_2> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** addObserver */
    public void a(e_2 observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    /** removeObserver */
    public void b(e_2 observer) {
        observers.remove(observer);
    }
}
