// Stand-in for Firebase datatransport's ClientHealthMetricsStore role of the event store.
package app.eventstore;

public interface MetricsStore {
}
