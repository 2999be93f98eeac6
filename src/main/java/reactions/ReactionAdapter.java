/*
 * Binds each reaction kind to a tab of the all-reactions popup, showing the emoji and its reactor
 * count, with the selected tab marked selected and fully opaque while the others are dimmed.
 */
package reactions;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

/** Tabs of the all-reactions popup: one per reaction kind ("emoji count"), the selected one marked. */
public class ReactionAdapter extends BaseQuickAdapter<ReactionItem, BaseViewHolder> {
    public ReactionAdapter() {
        this(new ArrayList<>());
    }

    public ReactionAdapter(List<ReactionItem> items) {
        super(R.layout.item_reaction_tab_layout, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReactionItem item) {
        TextView tab = holder.getView(R.id.reactionTv);
        // A null emoji shows as empty, so a kind with two users reads " 2".
        tab.setText((item.emoji == null ? "" : item.emoji) + " " + item.getCount());
        tab.setSelected(item.selected);
        tab.setAlpha(item.selected ? 1f : 0.6f);
    }
}
