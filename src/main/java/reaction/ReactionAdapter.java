package reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The reaction row under a chat bubble; the big reaction animation is played above it. */
public class ReactionAdapter extends LinearLayout {
    public ReactionAdapter(Context context) {
        super(context);
    }

    public ReactionAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
