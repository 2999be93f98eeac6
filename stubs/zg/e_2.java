// Stand-in for the SmartRefresh refresh + load-more listener (shrunk name).
package zg;

import wg.d_2;

public interface e_2 {
    /** Load more requested. */
    void h(d_2 refreshLayout);

    /** Refresh requested. */
    void w(d_2 refreshLayout);
}
