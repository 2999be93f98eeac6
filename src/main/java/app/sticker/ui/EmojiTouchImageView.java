/*
 * Image button whose touches start and end a press on the EmojiView, sharing its pressed and
 * handled flags with the delayed press task.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.ChatManager;
import app.dispatch.EmojiPressTask;
import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.EmojiView;

public final class EmojiTouchImageView extends AppCompatImageView {
    public final EmojiView emojiView;

    public EmojiTouchImageView(EmojiView view, Context context) {
        super(context);
        this.emojiView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        EmojiView emojiView = this.emojiView;
        // ACTION_DOWN posts a 350 ms press task. ACTION_UP or CANCEL ends the press,
        // and emoji_click is tracked only if handled is still false.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            emojiView.pressed = true;
            emojiView.handled = false;
            ViewUtils.postDelayed(350, new EmojiPressTask(emojiView, 350, 4));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            emojiView.pressed = false;
            if (!emojiView.handled) {
                ChatManager.INSTANCE.track("", "emoji_click");
            }
        }
        // Returning true regardless of the image view's own result keeps the gesture's later UP or
        // CANCEL coming here, so pressed gets cleared.
        super.onTouchEvent(motionEvent);
        return true;
    }
}
