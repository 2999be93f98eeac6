package app.conference;

import android.app.Activity;

/**
 * Hands the member chooser screen to a deferred refresh of its list.
 */
public final class ChatMsgItem {
    public final Activity activity;

    /** For the floating call window's state listener: the window and a kind. */
    public final Object owner;
    public final int kind;

    public ChatMsgItem(Activity activity) {
        this.activity = activity;
        this.owner = null;
        this.kind = 0;
    }

    public ChatMsgItem(Object owner, int kind) {
        this.activity = null;
        this.owner = owner;
        this.kind = kind;
    }
}
