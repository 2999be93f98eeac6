// Stand-in for the Google datatransport TransportRuntime: only the members this app calls.
package runtime;

public class TransportRuntime {
}
