// Stand-in for the Google datatransport Synchronizer: only the members this app calls.
package synchronization;

public interface Synchronizer {
}
