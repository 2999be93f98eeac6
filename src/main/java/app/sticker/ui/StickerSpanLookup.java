/*
 * Gives grid span sizes for two grids: type 0 reads an EmojiEntity list, and any other type reads
 * the EmojiView's sticker adapter.
 */
package app.sticker.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.sticker.entity.EmojiEntity;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.ui.components.EmojiView;

import java.util.ArrayList;

public final class StickerSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final Object source;

    @Override
    public final int getSpanSize(int i) {
        switch (this.type) {
            case 0:
                // Index i is read from the list without a bounds check, so it must be within the
                // list's size.
                return ((EmojiEntity) ((ArrayList) this.source).get(i)).getItemType() == 0 ? 1 : 8;
            default:
                EmojiView emojiView = (EmojiView) this.source;
                // Item type 0 (a section title, the favorites' one with its add tile) spans 5, also at the last position.
                return i < emojiView.stickerAdapter.getData().size()
                        && ((StickerUI) emojiView.stickerAdapter.getData().get(i)).getItemType() == 0 ? 5 : 1;
        }
    }

    public StickerSpanLookup(Object source, int type) {
        this.type = type;
        this.source = source;
    }
}
