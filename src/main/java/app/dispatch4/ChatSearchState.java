package app.dispatch4;

import com.chat.video.SearchChatVideoActivity;

/** A tapped row of the chat video search: the list adapter, which knows its screen. */
public final class ChatSearchState {
    /** The result list's adapter and the screen showing it. */
    public static final class ResultAdapter {
        public final SearchChatVideoActivity activity;

        public ResultAdapter(SearchChatVideoActivity activity) {
            this.activity = activity;
        }
    }

    public final ResultAdapter adapter;

    public ChatSearchState(ResultAdapter adapter) {
        this.adapter = adapter;
    }
}
