package listener;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/** Tap on a row of a list adapter. */
public interface ItemViewClickListener {
    void onItemClick(j_2 adapter, View view, int position);
}
