/*
 * Holds a LinearLayout root and a single RecyclerView in final fields set by the constructor;
 * getRoot hands back the root as required by LayoutBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import layout.LayoutBinding;

public final class RecyclerBinding implements LayoutBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the stored root unchanged, so a null root passed in comes back as null.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
