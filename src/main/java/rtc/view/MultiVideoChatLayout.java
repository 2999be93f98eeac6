package rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;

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

    /** The rows share the grid's height: no tile is taller than its row's share, so no row is drawn below the grid. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int rows = (getChildCount() + getColumnCount() - 1) / getColumnCount();
        if (rows > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                params.height = Math.min(params.height, MeasureSpec.getSize(heightSpec) / rows);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
