// Stand-in for the BaseRecyclerViewAdapterHelper item click listener: the list adapters hand row taps
// to it as to any ItemViewClickListener.
package itemevents;

import android.view.View;

import com.chad.library.adapter.base.j_2;

import listener.ItemViewClickListener;

public interface ItemClickListener extends ItemViewClickListener {
    @Override
    void onItemClick(j_2 adapter, View view, int position);
}
