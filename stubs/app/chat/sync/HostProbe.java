// Stand-in for the push SDK's host reachability probe: no push network here, so no host answers.
package app.chat.sync;

public final class HostProbe {
    private HostProbe() {
    }

    public static boolean isReachable(String hostAndPort) {
        return false;
    }
}
