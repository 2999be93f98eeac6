/*
 * ViewPager for the EmojiView that shares horizontal swipes with its parent and turns a reselect
 * of the current page into a scroll within that page's list.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.chat.sticker.ui.components.EmojiView;

public final class EmojiViewPager extends ViewPager {
    public final EmojiView emojiView;

    public EmojiViewPager(EmojiView view, Context context) {
        super(context);
        this.emojiView = view;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (getParent() != null) {
            // The parent may intercept only while the pager cannot scroll left, which is on the
            // first page; elsewhere swipes stay with the pager.
            getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-1));
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setCurrentItem(int i, boolean z) {
        // Reselecting the current page does not change pages. Page 0 smooth-scrolls the emoji list
        // to position 0, and any other page scrolls the sticker list to position 1.
        if (i == getCurrentItem()) {
            if (i == 0) {
                this.emojiView.emojiList.smoothScrollToPosition(0);
            } else {
                this.emojiView.stickerList.smoothScrollToPosition(1);
            }
        } else {
            super.setCurrentItem(i, z);
        }
    }
}
