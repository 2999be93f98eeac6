/*
 * Scroll listener for the EmojiView's lists, with behaviour chosen by type. Both types show the
 * bottom tabs when the list scrolls up (dy below 0) and hide them otherwise. Any type other than 0
 * also keeps the tab bar on the category of the first visible sticker.
 */
package app.sticker.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.sticker.entity.StickerTab;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.ui.components.EmojiView;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final EmojiView emojiView;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        EmojiView emojiView = this.emojiView;
        switch (this.type) {
            case 0:
                emojiView.showBottomTabs(i2 < 0, true);
                return;
            default:
                emojiView.showBottomTabs(i2 < 0, true);
                // The position comes from the panel's own layout manager, not the recyclerView
                // argument, and -1 skips the tab update. If no tab has the item's category, tab 0
                // is selected. For example, tabs [recent, cats] with a first visible item in cats
                // select tab 1.
                int firstVisible = emojiView.layoutManager.findFirstVisibleItemPosition();
                if (firstVisible != -1) {
                    StickerUI ui = (StickerUI) emojiView.stickerAdapter.getData().get(firstVisible);
                    int selected = 0;
                    int size = emojiView.stickerTabs.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        if (((StickerTab) emojiView.stickerTabs.get(i3)).getCategory().equals(ui.getCategory())) {
                            selected = i3;
                            break;
                        }
                    }
                    emojiView.tabAdapter.selectTab(selected);
                }
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    private void onIdleScroll(RecyclerView recyclerView, int newState) {
    }

    private void onSettledScroll(RecyclerView recyclerView, int newState) {
    }

    public StickerScrollListener(EmojiView emojiView, int type) {
        this.type = type;
        this.emojiView = emojiView;
    }
}
