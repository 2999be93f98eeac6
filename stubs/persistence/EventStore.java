// Stand-in for the Google datatransport EventStore: only the members this app calls.
package persistence;

public interface EventStore {
}
