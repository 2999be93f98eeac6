/*
 * Passes the outcome of a conversation sync request to the SDK's callback. The SDK gets the parsed
 * chat list on success and null on any failure.
 */
package th;

import com.chat.base.base.WKBaseModel;
import com.lorvevan.wukongim.entity.WKSyncChat;
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack;

/** Hands a conversation sync result to the messaging SDK's callback (null on failure). */
public final class ConversationSyncListener implements WKBaseModel.IRequestResultListener<Object> {
    public final WKBaseModel model;
    public final ISyncConversationChatBack back;
    public final int kind;

    public ConversationSyncListener(WKBaseModel model, ISyncConversationChatBack back, int kind) {
        this.model = model;
        this.back = back;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // With no callback set, the result is dropped.
        if (back != null) {
            // Expects the request to be a conversation sync; any other result type throws
            // ClassCastException here.
            back.onBack((WKSyncChat) result);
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
