package chatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar shown while chat messages are multi-selected: the selected count, and its action buttons
 * enabled only while something is selected.
 */
public class SelectionPanel extends LinearLayout {
    public int selectedCount;

    public SelectionPanel(Context context) {
        super(context);
    }

    public SelectionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the selected count; with refreshActions the action buttons are enabled only for a
     * non-empty selection. A TextView child shows the count.
     */
    public void update(int count, boolean refreshActions) {
        selectedCount = count;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && !child.isClickable()) {
                ((TextView) child).setText(String.valueOf(count));
            } else if (refreshActions) {
                child.setEnabled(count > 0);
            }
        }
    }

    /** Same as update: the selected count, with the action buttons refreshed when asked. */
    public void setSelectedCount(int count, boolean refreshActions) {
        update(count, refreshActions);
    }
}
