// Stand-in for the Xiaomi push SDK's client login info: one bound client channel.
package app.chat.sync;

import com.xiaomi.push.service.ap;

public class ClientChannel {
    /** Owner key (channel id) under which the registry files this client. */
    public String owner;
    /** Account (user id), stored without its "@resource" part. */
    public String account;
    /** Kind of client (its package). */
    public String kind;
    public String chid;
    public String userId;
    public String pkgName;
    public String session;
    public Object peer;
    public ap.c state = ap.c.unbind;
    public int lastAction;
    public int lastReason;
    public boolean released;

    public void updateState(ap.c newState, int action, int reason, String reasonMessage, String extra) {
        state = newState;
        lastAction = action;
        lastReason = reason;
    }

    public void release() {
        released = true;
        peer = null;
    }
}
