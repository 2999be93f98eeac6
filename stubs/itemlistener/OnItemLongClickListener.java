// Stand-in for the quick-adapter library's item long-click listener interface.
package itemlistener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    void onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
