package chatview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat screen's message list; its adapter is the chat adapter (whose chatHost is the screen).
 */
public class MessageListView extends RecyclerView {
    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
