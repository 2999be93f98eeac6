package app.dispatch;

import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.EmojiView;

/**
 * Repeat step of a held emoji-panel delete key. While the key stays pressed it marks the press as
 * handled, fires "emoji_click" (one delete) and posts itself again 100 ms sooner, down to 50 ms.
 */
public final class EmojiPressTask implements Runnable {
    public final EmojiView emojiView;
    public final int delay;
    public final int kind;

    public EmojiPressTask(EmojiView emojiView, int delay, int kind) {
        this.emojiView = emojiView;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A release before this step ran ends the repeat.
        if (!emojiView.pressed) {
            return;
        }
        // The release then skips its own single delete.
        emojiView.handled = true;
        manager.ChatManager.instance.notifyEvent("", "emoji_click");
        int next = Math.max(50, delay - 100);
        ViewUtils.postDelayed(next, new EmojiPressTask(emojiView, next, kind));
    }
}
