// Stand-in for androidx LifecycleRegistry: only the members this app calls.
package androidx.lifecycle;

public class y_2 extends Lifecycle {
    public State state = State.INITIALIZED;
    /** The owner told to the observers, or null. */
    public v_2 owner;

    public y_2() {
    }

    public y_2(v_2 owner) {
        this.owner = owner;
    }

    /** Moves to the state that follows the event and tells the observers. */
    public void handle(Event event) {
        e(event);
        for (e_2 observer : observers) {
            switch (event) {
                case ON_CREATE: observer.a(owner); break;
                case ON_START: observer.onStart(owner); break;
                case ON_RESUME: observer.onResume(owner); break;
                case ON_PAUSE: observer.onPause(owner); break;
                case ON_STOP: observer.onStop(owner); break;
                case ON_DESTROY: observer.onDestroy(owner); break;
                default: break;
            }
        }
    }

    /** Moves to the state that follows the event. */
    public void e(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = State.STARTED;
                break;
            case ON_RESUME:
                state = State.RESUMED;
                break;
            case ON_DESTROY:
                state = State.DESTROYED;
                break;
            default:
                break;
        }
    }
}
