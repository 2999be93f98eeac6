// Stand-in for the pull-to-refresh library's refresh + load-more listener: only the members this app implements.
package refreshlistener;

import refreshlayout.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** Refresh pulled: start again from the first page. */
    void onSearchResult(RefreshLayout layout);

    /** Load more pulled: fetch the next page. */
    void onLocationResult(RefreshLayout layout);
}
