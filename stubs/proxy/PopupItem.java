// Stand-in for AndroidVideoCache's Pinger: the ping url of the local proxy.
package proxy;

import java.util.Locale;

public class PopupItem {
    public final String host;
    public final int port;

    public PopupItem(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getUrl() {
        return String.format(Locale.US, "http://%s:%d/%s", host, port, "ping");
    }
}
