/*
 * Passes the outcome of a channel-message sync request to the SDK's callback. The SDK gets the
 * parsed result on success and null on any failure.
 */
package th;

import com.chat.base.base.WKBaseModel;
import com.lorvevan.wukongim.entity.WKSyncChannelMsg;
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgBack;

/** Hands a channel-message sync result to the messaging SDK's callback (null on failure). */
public final class ChannelMsgSyncListener implements WKBaseModel.IRequestResultListener<Object> {
    public final WKBaseModel model;
    public final ISyncChannelMsgBack back;
    public final int kind;

    public ChannelMsgSyncListener(WKBaseModel model, ISyncChannelMsgBack back, int kind) {
        this.model = model;
        this.back = back;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // With no callback set, the result is dropped.
        if (back != null) {
            // Expects the request to be a channel-message sync; any other result type throws
            // ClassCastException here.
            back.onBack((WKSyncChannelMsg) result);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (back != null) {
            // The failure code and message are not passed on; the SDK sees only null.
            back.onBack(null);
        }
    }
}
