package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Tap on a child view (a button) inside a row of a quick adapter. */
public interface ItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
