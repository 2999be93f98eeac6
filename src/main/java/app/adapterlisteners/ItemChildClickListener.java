package app.adapterlisteners;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/** A click on a child view of a list row. */
public interface ItemChildClickListener {
    void onItemChildClick(j_2 adapter, View view, int position);
}
