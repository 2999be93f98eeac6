// Stand-in for the pull-to-refresh library's layout interface handed to refresh/load-more listeners.
package refreshui;

public interface RefreshPanel {
}
