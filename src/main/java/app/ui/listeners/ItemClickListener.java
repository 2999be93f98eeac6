package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/**
 * Item tap in a list adapter.
 */
public interface ItemClickListener {
    void onItemClicked(j_2 adapter, View view, int position);
}
