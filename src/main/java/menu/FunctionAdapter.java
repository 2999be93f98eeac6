/*
 * Renders function items into grid cells and routes taps: convert sizes each cell from
 * columnWidth, fills the cell's first ImageView and first TextView from an i_2 item, and binds a
 * click that reports the item's position to itemClickListener. The click reads itemClickListener
 * when it fires, so a listener set after binding still receives taps.
 */
package menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.i_2;

import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.chat.menu.MenuItemModel;
import listeners.ItemClickListener;

/**
 * One page of the chat function panel: a grid of function items (icon + name). Each cell is
 * columnWidth / 4 wide; a tap goes to the item click listener with the cell's position.
 */
public class FunctionAdapter extends j_2 implements MenuItemModel {
    public final int kind;
    public int columnWidth;
    public ItemClickListener itemClickListener;

    public FunctionAdapter(int layoutResId, int kind, List data) {
        super(layoutResId, data == null ? new ArrayList() : data);
        this.kind = kind;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    protected void convert(BaseViewHolder holder, Object item) {
        View itemView = holder.itemView;
        // Zero or negative columnWidth keeps the layout's own width; e.g. columnWidth 1080 gives
        // cells 270 wide, by integer division.
        if (columnWidth > 0) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.width = columnWidth / 4;
                itemView.setLayoutParams(params);
            }
        }
        if (item instanceof i_2) {
            i_2 function = (i_2) item;
            ImageView icon = first(itemView, ImageView.class);
            if (icon != null) icon.setImageResource(function.a);
            TextView name = first(itemView, TextView.class);
            if (name != null) name.setText(function.b);
        }
        // The position comes from data, not from the holder; with equal items indexOf returns the
        // first match, and an item not in data gives -1.
        int position = data.indexOf(item);
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(this, v, position);
        });
    }

    /**
     * Searches depth first, the view itself before its children and children in order; returns
     * null when no view of the type exists.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
