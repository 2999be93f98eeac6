package rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Grid holding the participants' video views in a group call.
 */
public class MultiVideoChatLayout extends FrameLayout {
    public MultiVideoChatLayout(Context context) {
        this(context, null);
    }

    public MultiVideoChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
