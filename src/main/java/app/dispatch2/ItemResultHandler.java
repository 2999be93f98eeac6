package app.dispatch2;

import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.entity.StoreEntity;
import com.chat.sticker.ui.StickerManagerActivity;
import com.chat.sticker.ui.StickerStoreActivity;

import callback.ResultCallback;

/**
 * Result of removing a sticker category for one list row, by mode.
 * 6: sticker manager (item: StickerCategory); on 200 the row is removed.
 * 7: sticker store (item: StoreEntity); on 200 the entry is marked not added and its row redrawn.
 * Any other code shows the message.
 */
public final class ItemResultHandler implements ResultCallback {
    public final Object host;
    public final Object item;
    public final int position;
    public final int mode;

    public ItemResultHandler(Object host, Object item, int position, int mode) {
        this.host = host;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onResult(int code, String message) {
        if (code != 200) {
            ((WKBaseActivity<?>) host).showToast(message);
            return;
        }
        if (mode == 6) {
            StickerManagerActivity activity = (StickerManagerActivity) host;
            if (activity.adapter != null && position >= 0 && position < activity.adapter.getData().size()) {
                activity.adapter.getData().remove(position);
                activity.adapter.notifyItemRemoved(position);
            }
        } else {
            ((StoreEntity) item).status = 0;
            StickerStoreActivity activity = (StickerStoreActivity) host;
            if (activity.adapter != null) {
                activity.adapter.notifyItemChanged(position);
            }
        }
    }
}
