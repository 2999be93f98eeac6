package msgprovider;

import android.content.Context;

/** The chat message list a message row belongs to: gives the context its rows open screens from. */
public class ChatListView {
    public final Context context;

    public ChatListView(Context context) {
        this.context = context;
    }
}
