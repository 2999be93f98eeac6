// Stand-in for the Google datatransport Scheduler interface: only the members this app calls.
package transport;

public interface Scheduler {
}
