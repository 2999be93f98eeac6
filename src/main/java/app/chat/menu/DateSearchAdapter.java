/*
 * Shows date-search results as a list with two row types: title rows showing a date string, and
 * grid rows that each hold a nested seven-column grid of day cells. The adapter's mode is passed
 * on to each nested grid adapter. Taps on a day cell reach a TaggedCallback built with this
 * adapter, the grid adapter and tag 28.
 */
package app.chat.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.views.FullyGridLayoutManager;
import com.funny.chat.R;

import app.dispatch2.TaggedCallback;

import java.util.List;

public final class DateSearchAdapter extends BaseMultiItemQuickAdapter {
    public final int mode;
    public final String title;
    public final byte kind;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        SearchItem searchItem = (SearchItem)item;
        switch (searchItem.itemType) {
            default:
                break;
            // Type 1 is a title row; only its date text is bound.
            case 1: {
                holder.setText(R.id.dateTv, ((SearchItem)searchItem).dateText);
                break;
            }
            case 0: {
                RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.recyclerView);
                // The nested adapter takes this row's children as its day cells, so each grid row
                // shows only its own days.
                DayGridAdapter adapter = new DayGridAdapter(mode, (List)searchItem.children);
                getContext();
                // Seven columns, one per weekday, so the day cells wrap into weeks.
                recyclerView.setLayoutManager(new FullyGridLayoutManager(7));
                // Nested scrolling is turned off so the outer list does the scrolling, not the
                // inner grid.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
                adapter.addChildClickViewIds(R.id.dayTv);
                // Child clicks are only delivered for views registered just above; the callback
                // gets both this adapter and the grid adapter.
                adapter.setOnItemChildClickListener(new TaggedCallback(this, adapter, 28));
                break;
            }
        }

    }

    /**
     * The list starts with no data, and both row types must be registered here before any item
     * with type 0 or 1 is bound.
     */
    public DateSearchAdapter(final String title, byte kind, int mode) {
        super(null);
        this.title = title;
        this.kind = kind;
        this.mode = mode;
        this.addItemType(1, R.layout.item_search_with_date_title_layout);

        int item_search_with_date_layout = R.layout.item_search_with_date_layout;
        this.addItemType(0, item_search_with_date_layout);
    }
}
