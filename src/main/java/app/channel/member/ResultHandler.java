package app.channel.member;

import com.chat.sticker.entity.StoreEntity;
import com.chat.sticker.service.StickerService;
import com.chat.sticker.ui.CustomStickerActivity;
import com.chat.sticker.ui.StickerStoreActivity;

import app.media2.ServiceHolder;
import callback.ResultCallback;
import sticker.listener.CustomStickerCallbacks;

/**
 * Result of a sticker request, by mode.
 * 25: custom stickers deleted (data: the deleted paths, host: CustomStickerActivity); handled like
 * the custom sticker screen's own delete result.
 * 26: store category added (data: its StoreEntity, host: StickerStoreActivity); on 200 the entry is
 * marked added, the list redrawn and the sticker panel refreshed, otherwise the message is shown.
 */
public final class ResultHandler implements ResultCallback {
    public final Object data;
    public final Object host;
    public final int mode;

    public ResultHandler(Object data, Object host, int mode) {
        this.data = data;
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onResult(int code, String message) {
        if (mode == 25) {
            new CustomStickerCallbacks((CustomStickerActivity) host).onResult(code, message);
            return;
        }
        StickerStoreActivity activity = (StickerStoreActivity) host;
        if (code == 200) {
            ((StoreEntity) data).status = 1;
            new StickerService().addOnAddedListener(new ServiceHolder(data, 26));
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.showToast(message);
        }
    }
}
