// Stand-in for Firebase datatransport's event-store cleanup role (drops events past their age).
package app.eventstore;

public interface CleanupStore {
}
