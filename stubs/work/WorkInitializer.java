// Stand-in for the Google datatransport WorkInitializer: only the members this app calls.
package work;

public interface WorkInitializer {
}
