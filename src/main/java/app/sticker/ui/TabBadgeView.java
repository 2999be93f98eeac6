/*
 * An image view for one tab of a PagerSlidingTabStrip that draws a dot on the tab at index 2 when
 * the strip's pager uses an EmojiPagerAdapter, and tints its background by selection state.
 */
package app.sticker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.PagerSlidingTabStrip;
import paint.PaintHolder;

public final class TabBadgeView extends AppCompatImageView {
    public final PagerSlidingTabStrip strip;
    public final int tabIndex;

    public TabBadgeView(PagerSlidingTabStrip pagerSlidingTabStrip, Context context, int i) {
        super(context);
        this.strip = pagerSlidingTabStrip;
        this.tabIndex = i;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerSlidingTabStrip pagerSlidingTabStrip = this.strip;
        if (pagerSlidingTabStrip.pager.getAdapter() instanceof EmojiPagerAdapter) {
            EmojiPagerAdapter emojiPagerAdapter = (EmojiPagerAdapter) pagerSlidingTabStrip.pager.getAdapter();
            if (this.tabIndex == 2) {
                // The 5dp-radius dot sits 9dp right of and 8dp above the canvas centre and uses
                // the adapter's emojiView.dotPaint, so its colour follows that paint.
                canvas.drawCircle((canvas.getWidth() / 2) + ViewUtils.dpToPxCeil(9.0f), (canvas.getHeight() / 2) - ViewUtils.dpToPxCeil(8.0f), ViewUtils.dpToPxCeil(5.0f), emojiPagerAdapter.emojiView.dotPaint);
            }
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public final void setSelected(boolean z) {
        super.setSelected(z);
        if (getBackground() != null) {
            // Only the RGB of one of two fixed colours is kept and alpha is forced to 30 of 255. A
            // view without a background gets no tint.
            int i = z ? -13920286 : -7564905;
            PaintHolder.applyTint(getBackground(), Color.argb(30, Color.red(i), Color.green(i), Color.blue(i)));
        }
    }
}
