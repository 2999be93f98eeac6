// Stand-in for Firebase data-transport's SQLite event store in its guard role: critical sections and submitted
// store work run one at a time under the store's lock.
package store;

import app.guard.GuardedTask;
import sync.GuardedAction;

public class EventStore {
    private final Object lock = new Object();

    public Object runCriticalSection(GuardedAction action) {
        synchronized (lock) {
            return action.execute();
        }
    }

    public Object submit(GuardedTask task) {
        synchronized (lock) {
            return task.execute();
        }
    }
}
