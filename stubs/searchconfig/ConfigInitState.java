// Stand-in for the map search SDK's one-time registration flag.
package searchconfig;

public final class ConfigInitState {
    public static boolean initialized;

    private ConfigInitState() {
    }
}
