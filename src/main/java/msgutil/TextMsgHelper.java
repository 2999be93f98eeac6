package msgutil;

import android.text.TextUtils;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

/**
 * Brings a text message shown in a list up to date with the IM's store (e.g. after it was edited):
 * the stored copy's content replaces the shown one.
 */
public final class TextMsgHelper {
    private TextMsgHelper() {
    }

    public static void update(WKMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.clientMsgNO)) return;
        WKMsg stored = WKIM.getInstance().getMsgManager().getWithClientMsgNO(msg.clientMsgNO);
        if (stored != null && stored != msg && stored.baseContentMsgModel != null) {
            msg.baseContentMsgModel = stored.baseContentMsgModel;
        }
    }
}
