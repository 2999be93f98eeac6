// Stand-in for androidx LifecycleRegistry: only the members this app calls.
package androidx.lifecycle;

public class y_2 extends Lifecycle {
    public State state = State.INITIALIZED;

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
