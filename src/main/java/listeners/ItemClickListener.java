package listeners;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/** A tap on a list row. */
public interface ItemClickListener {
    void onItemClick(j_2 adapter, View view, int position);
}
