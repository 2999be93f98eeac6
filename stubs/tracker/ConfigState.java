// Stand-in for the map SDK's manifest-config message payload: whether the feature is enabled.
package tracker;

public class ConfigState {
    public final boolean enabled;

    public ConfigState(boolean enabled) {
        this.enabled = enabled;
    }
}
