// Stand-in for Firebase datatransport's WorkScheduler (JobScheduler/AlarmManager upload scheduling).
package app.transport;

public interface WorkScheduler {
    void schedule(TransportInfo transport, int attemptNumber, boolean force);
}
