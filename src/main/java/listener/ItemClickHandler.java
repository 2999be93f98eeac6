package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Tap on a row of a quick adapter. */
public interface ItemClickHandler {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
