// Stand-in for the Google datatransport WorkInitializer: only the members this app calls.
package work;

public interface WorkInitializer {
    /** Schedules upload work for the transport (attempt number, force even if already scheduled). */
    void schedule(events.TransportContext transport, int attemptNumber, boolean force);
}
