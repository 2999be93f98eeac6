package menu;

import android.widget.TextView;

import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.funny.chat.R;

import java.util.List;

import app.chat.menu.SearchItem;

/**
 * The day grid of one month in the search-by-date screen: one cell per day (its day of month),
 * empty cells for days before the month starts. Days with messages are tappable; the chosen day
 * (expanded, or today until one is chosen) is shown selected.
 */
public class SearchResultAdapter extends j_2<SearchItem, BaseViewHolder> {
    public final int mode;

    public SearchResultAdapter(int mode, List<SearchItem> days) {
        super(R.layout.item_search_with_date_day_layout, days);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object row) {
        SearchItem item = (SearchItem) row;
        TextView day = holder.getView(R.id.dayTv);
        day.setText(item.blank || item.day == null ? "" : item.day);
        boolean hasMessages = item.count > 0;
        day.setEnabled(hasMessages);
        day.setAlpha(hasMessages ? 1f : 0.4f);
        day.setSelected(item.expanded);
    }
}
