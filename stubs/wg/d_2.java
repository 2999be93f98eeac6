// Stand-in for the SmartRefresh RefreshLayout interface (shrunk name): the layout handed to listeners.
package wg;

public interface d_2 {
}
