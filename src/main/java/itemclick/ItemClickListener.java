package itemclick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on a list row. */
public interface ItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
