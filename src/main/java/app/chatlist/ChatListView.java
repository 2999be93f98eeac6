package app.chatlist;

import android.content.Context;

/**
 * A chat-list screen part that request results report back to; gives its context.
 */
public class ChatListView {
    protected final Context context;

    public ChatListView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
