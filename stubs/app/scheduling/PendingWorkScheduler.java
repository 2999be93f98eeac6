// Stand-in for Firebase datatransport's WorkInitializer: reschedules stored work through the work scheduler.
package app.scheduling;

import app.transport.WorkScheduler;

public class PendingWorkScheduler {
    public Object store;
    public WorkScheduler scheduler;

    public PendingWorkScheduler(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
