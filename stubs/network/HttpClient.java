// Stand-in for the map SDK's HTTP client. There is no map service here: every request is refused.
package network;

import com.amap.api.col.s.bj;
import com.xiaomi.mipush.sdk.q_2;

public class HttpClient {
    public static HttpClient instance;

    public static q_2 send(Object request) throws bj {
        throw new bj("map service unavailable");
    }
}
