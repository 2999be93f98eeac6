// Stand-in for the push SDK's client state listener: told of each change of a client's bind state.
package app.chat.sync;

import com.xiaomi.push.service.ap;

public interface ConnectionListener {
    void onStateChanged(ap.c prev, ap.c now, int reason);
}
