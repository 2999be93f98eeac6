package listeners;

import android.view.View;

import com.chad.library.adapter.base.j_2;

/** A row chosen (long press / select action) in a list. */
public interface ItemSelectedListener {
    void onItemSelected(j_2 adapter, View view, int position);
}
