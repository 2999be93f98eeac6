package adapters;

import android.content.Context;

/**
 * Base of the chat message list adapters: keeps the context of the screen that shows the list.
 */
public class MessageListAdapter {
    protected Context context;

    public MessageListAdapter() {
    }

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
