package rtc.view;

import android.content.Context;
import android.util.AttributeSet;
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
}
