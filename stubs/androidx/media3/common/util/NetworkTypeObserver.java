// Stand-in for media3 NetworkTypeObserver: keeps the current network type and tells listeners.
package androidx.media3.common.util;

public final class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    /** C.NETWORK_TYPE_UNKNOWN until told otherwise. */
    public volatile int networkType;

    /** Tells a newly registered listener the current network type. */
    public static void a(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
