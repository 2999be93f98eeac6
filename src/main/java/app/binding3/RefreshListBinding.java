/*
 * Holds a layout's LinearLayout root, a SmartRefreshLayout and two RecyclerViews, all final and
 * set once by the constructor; getRoot returns the root for LayoutBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import layout.LayoutBinding;

public final class RefreshListBinding implements LayoutBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView secondRecyclerView;
    public final LinearLayout rootView;

    /**
     * Both RecyclerView parameters share a type, so swapping recyclerView and secondRecyclerView
     * in a call still compiles but binds each field to the other view.
     */
    public RefreshListBinding(LinearLayout rootView, RecyclerView recyclerView,
                              SmartRefreshLayout refreshLayout, RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
