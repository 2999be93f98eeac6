// Stand-in for the pull-to-refresh library's layout interface passed to data/load-more listeners.
package refresh;

public interface RefreshContainer {
}
