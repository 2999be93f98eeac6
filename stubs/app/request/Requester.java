// Stand-in for the map SDK's request sender. There is no map auth service here: every request is refused.
package app.request;

import com.amap.api.col.s.bj;
import com.xiaomi.mipush.sdk.q_2;

public final class Requester {
    private Requester() {
    }

    public static q_2 send(Object request) throws bj {
        throw new bj("map auth service unavailable");
    }
}
