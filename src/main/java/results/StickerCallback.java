package results;

import com.chat.sticker.entity.StickerDetail;
import com.chat.sticker.service.StickerDetailCallback;
import com.chat.sticker.ui.StickerStoreDetailActivity;

/**
 * Stickers of one store category loaded for the category screen: on 200 the list is shown,
 * otherwise the message. kind names the request (23: the store detail's sticker list).
 */
public final class StickerCallback implements StickerDetailCallback {
    public final StickerStoreDetailActivity activity;
    public final int kind;

    public StickerCallback(StickerStoreDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStickerDetail(int resultID, String msg, StickerDetail stickerDetail) {
        if (resultID == 200 && stickerDetail != null) {
            if (activity.adapter != null) activity.adapter.setList(stickerDetail.getList());
        } else {
            activity.showToast(msg);
        }
    }
}
