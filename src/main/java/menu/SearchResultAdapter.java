package menu;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.funny.chat.R;

import java.util.List;

import app.chat.menu.SearchItem;

/**
 * The day grid of one month in the search-by-date screen: one cell per day (its title), empty
 * cells for days before the month starts. Days with messages (a start time) are tappable; the
 * chosen day (expanded) is shown selected.
 */
public class SearchResultAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {
    public final int mode;

    public SearchResultAdapter(int mode, List<SearchItem> days) {
        super(R.layout.item_search_with_date_day_layout, days);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchItem item) {
        TextView day = holder.getView(R.id.dayTv);
        day.setText(item.title == null ? "" : item.title);
        boolean hasMessages = item.startTime > 0 && item.endTime > 0;
        day.setEnabled(hasMessages);
        day.setAlpha(hasMessages ? 1f : 0.4f);
        day.setSelected(item.expanded);
    }
}
