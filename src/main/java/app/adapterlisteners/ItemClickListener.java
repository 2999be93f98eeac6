package app.adapterlisteners;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/**
 * Tap on a row of a quick adapter.
 */
public interface ItemClickListener {
    void onItemClick(j_2 adapter, View view, int position);
}
