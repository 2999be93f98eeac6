// Stand-in for the map SDK's base request (obfuscated df): protocol, connection mode, URLs, parameters,
// headers and body that a concrete request supplies; the SDK's network layer is absent, so nothing is sent here.
package app.net;

import com.amap.api.col.s.df$a;
import com.amap.api.col.s.df$c;

import java.util.Map;

public abstract class BaseRequest {
    /** Whether the request uses the SDK's own signing. */
    public boolean b_4;
    /** Connection mode. */
    public df$a g = df$a.SINGLE;
    /** Protocol. */
    public df$c protocol = df$c.HTTP;

    /** Sets the protocol. */
    public void c(df$c protocol) {
        this.protocol = protocol;
    }

    /** Main URL. */
    public abstract String j();

    /** Dual-stack (IPv6) URL; none by default. */
    public String a() {
        return null;
    }

    /** Query parameters. */
    public Map<String, String> g() {
        return null;
    }

    /** Extra headers. */
    public Map<String, String> h() {
        return null;
    }

    /** Request body. */
    public byte[] i() {
        return null;
    }

    /** Caller identifier sent with the request. */
    public String k() {
        return null;
    }
}
