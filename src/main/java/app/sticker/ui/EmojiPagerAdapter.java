/*
 * Serves the EmojiView's prebuilt page views to its ViewPager rather than creating new ones. Each
 * page view is added to the container when the pager asks for it and removed when dropped. The
 * view itself is returned as the page key, which is why isViewFromObject is an identity check.
 * Position 0 is titled emoji, position 1 sticker, and other positions have no title.
 */
package app.sticker.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.chat.sticker.ui.components.EmojiView;

public final class EmojiPagerAdapter extends PagerAdapter {
    public final EmojiView emojiView;

    public EmojiPagerAdapter(EmojiView view) {
        this.emojiView = view;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = (View) this.emojiView.pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.emojiView.pages.get(position));
    }

    @Override
    public final int getCount() {
        return this.emojiView.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "emoji";
        }
        if (position != 1) {
            return null;
        }
        return "sticker";
    }
}
