// Stand-in for the BaseRecyclerViewAdapterHelper item click listener.
package itemevents;

import android.view.View;

import com.chad.library.adapter.base.j_2;

public interface ItemClickListener {
    void onItemClick(j_2 adapter, View view, int position);
}
