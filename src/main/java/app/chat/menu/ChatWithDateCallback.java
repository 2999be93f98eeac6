package app.chat.menu;

import com.chat.advanced.ui.search.ChatWithDateActivity;

/**
 * Ties a message-load result to the search-by-date chat screen that asked for it; DispatchRunnable
 * mode 0 then scrolls that screen's list to the bottom and shows it.
 */
public final class ChatWithDateCallback {
    public final ChatWithDateActivity activity;

    public ChatWithDateCallback(ChatWithDateActivity activity) {
        this.activity = activity;
    }
}
