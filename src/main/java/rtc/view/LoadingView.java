package rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner shown over a call participant's video while it connects.
 */
public class LoadingView extends View {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
