package app.conference;

import android.app.Activity;

/**
 * Hands the member chooser screen to a deferred refresh of its list.
 */
public final class ChatMsgItem {
    public final Activity activity;

    public ChatMsgItem(Activity activity) {
        this.activity = activity;
    }
}
