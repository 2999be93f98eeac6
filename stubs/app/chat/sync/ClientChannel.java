// Stand-in for the push SDK's client login info as the channel registry files it (see ChatMsgItem).
package app.chat.sync;

import com.xiaomi.push.service.ap;

public class ClientChannel extends ChatMsgItem {
    public void updateState(ap.c newState, int action, int reason, String reasonMessage, String extra) {
        setStatus(newState, action, reason, reasonMessage, extra);
    }
}
