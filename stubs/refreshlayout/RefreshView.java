// Stand-in for the pull-to-refresh library's layout interface passed to load-more listeners.
package refreshlayout;

public interface RefreshView {
}
