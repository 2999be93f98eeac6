package itemclick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A row chosen in a list. */
public interface ItemSelectedListener {
    void onItemSelected(BaseQuickAdapter adapter, View view, int position);
}
