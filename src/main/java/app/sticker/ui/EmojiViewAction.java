/*
 * Callback that refreshes the EmojiView's data using the stored context. Type 0 stops there, while
 * any other type also reloads the tab adapter from the view's sticker tabs. The argument is
 * ignored and the result is always null.
 */
package app.sticker.ui;

import android.content.Context;

import app.chat.ChatListener;
import com.chat.sticker.ui.components.EmojiView;

public final class EmojiViewAction implements ChatListener {
    public final int type;
    public final EmojiView emojiView;
    public final Context context;

    public EmojiViewAction(EmojiView emojiView, Context context, int type) {
        this.type = type;
        this.emojiView = emojiView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        EmojiView emojiView = this.emojiView;
        Context context = this.context;
        switch (i) {
            case 0:
                emojiView.refreshData(context);
                return null;
            default:
                emojiView.refreshData(context);
                emojiView.tabAdapter.setList(emojiView.stickerTabs);
                return null;
        }
    }
}
