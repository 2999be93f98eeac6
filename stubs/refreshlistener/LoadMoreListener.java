// Stand-in for the pull-to-refresh library's load-more/refresh listener: only the members this app implements.
package refreshlistener;

import refreshlayout.RefreshView;

public interface LoadMoreListener {
    /** Load more pulled. */
    void onAction(RefreshView layout);

    /** Refresh pulled. */
    void onTabSelected(RefreshView layout);
}
