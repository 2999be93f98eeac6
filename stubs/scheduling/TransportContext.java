// Stand-in for the Google datatransport TransportContext: only the members this app calls.
package scheduling;

public interface TransportContext {
}
