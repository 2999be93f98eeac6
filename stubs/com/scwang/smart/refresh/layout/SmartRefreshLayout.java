// Stand-in for SmartRefreshLayout: a plain container.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The load-more listener; called when the user pulls past the end. */
    public loadmore.LoadMoreListener loadMoreListener;

    /** setOnLoadMoreListener */
    public SmartRefreshLayout u(loadmore.LoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }
}
