// Stand-in for the pull-to-refresh library's OnLoadMoreListener: told when the user pulls to load more.
package loadmore;

import refresh.RefreshContainer;

public interface LoadMoreListener {
    void onLoadMore(RefreshContainer layout);
}
