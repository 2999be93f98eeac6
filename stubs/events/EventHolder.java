// Stand-in for Firebase datatransport's WorkInitializer with its critical-section guard ("sink"):
// the stored contexts are rescheduled inside the guard.
package events;

import app.scheduling.PendingWorkScheduler;
import app.transport.WorkScheduler;

public class EventHolder extends PendingWorkScheduler {
    /** The synchronization guard the rescheduling runs in. */
    public Object sink;

    public EventHolder(Object store, WorkScheduler scheduler, Object sink) {
        super(store, scheduler);
        this.sink = sink;
    }
}
