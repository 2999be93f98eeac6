package adapterlistener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A click on a list row. */
public interface ItemClickHandler {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
