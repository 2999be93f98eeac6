// Stand-in for a push SDK worker with a small state machine; moveTo(0) returns it to idle.
package worker;

public class StateWorker {
    public volatile int state;

    public synchronized void moveTo(int state) {
        this.state = state;
    }
}
