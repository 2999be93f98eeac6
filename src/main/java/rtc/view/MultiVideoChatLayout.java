package rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Grid holding the participants' video views in a group call, two to a row.
 */
public class MultiVideoChatLayout extends GridLayout {
    public MultiVideoChatLayout(Context context) {
        this(context, null);
    }

    public MultiVideoChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(2);
    }

    /** Each tile's own height (from its layout), so that a cap is lifted when rows go away. */
    private final Map<View, Integer> naturalHeights = new WeakHashMap<>();

    /** The rows share the grid's height: no tile is taller than its row's share, so no row is drawn below the grid. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int rows = (getChildCount() + getColumnCount() - 1) / getColumnCount();
        if (rows > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            int share = MeasureSpec.getSize(heightSpec) / rows;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                Integer natural = naturalHeights.get(child);
                if (natural == null) {
                    natural = params.height;
                    naturalHeights.put(child, natural);
                }
                params.height = natural >= 0 ? Math.min(natural, share) : share;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
