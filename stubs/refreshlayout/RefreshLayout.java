// Stand-in for the pull-to-refresh library's layout interface passed to refresh/load-more listeners.
package refreshlayout;

public interface RefreshLayout {
}
