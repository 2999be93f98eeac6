// Stand-in for the pull-to-refresh library's refresh + load-more listener: only the members this app implements.
package refresh;

import refreshui.RefreshPanel;

public interface RefreshListener {
    void refreshMembers(RefreshPanel refreshLayout);

    void loadMoreMembers(RefreshPanel refreshLayout);
}
