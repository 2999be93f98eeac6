// Stand-in for the P2P SDK's client info (renamed package): the user-agent JSON sent to peers.
package media;

import android.os.Build;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static final String userAgent = "{\"sdk\":{\"type\":\"Android\",\"version\":\"\"},"
            + "\"runtime\":{\"name\":\"WebRTC\",\"version\":\"\"},"
            + "\"os\":{\"name\":\"Android\",\"version\":\"" + Build.VERSION.RELEASE + "\"},"
            + "\"capabilities\":{\"continualIceGathering\":true,\"unifiedPlan\":true,\"streamRemovable\":true}}";
}
