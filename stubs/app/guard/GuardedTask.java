// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection: work run under the store's guard.
package app.guard;

public interface GuardedTask {
    Object execute();
}
