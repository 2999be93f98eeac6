// Stand-in for AndroidVideoCache's GetRequest: the url a player asked the local proxy for and the
// byte offset of its Range header.
package app.proxy;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProxyRequest {
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:[ ]?bytes=(\\d*)-");
    private static final Pattern URL = Pattern.compile("GET /(.*) HTTP");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    /** Parses the request head (request line and headers). */
    public ProxyRequest(String request) {
        Matcher range = RANGE.matcher(request);
        long offset = range.find() && !range.group(1).isEmpty() ? Long.parseLong(range.group(1)) : -1;
        this.rangeOffset = Math.max(0, offset);
        this.partial = offset >= 0;
        Matcher url = URL.matcher(request);
        if (!url.find()) throw new IllegalArgumentException("Invalid request `" + request + "`: url not found!");
        try {
            this.uri = URLDecoder.decode(url.group(1), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
