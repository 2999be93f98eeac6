// Stand-in for the pull-to-refresh library's OnLoadMoreListener: told when the user pulls to load more.
package loadmore;

import refresh.RefreshContainer;

public interface LoadMoreListener {
    void onLoadMore(RefreshContainer layout);

    /** Told when a refresh has loaded its data; listeners that only load more ignore it. */
    default void onDataLoaded(RefreshContainer layout) {
    }
}
