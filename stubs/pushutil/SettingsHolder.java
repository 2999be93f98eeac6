// Stand-in for the vivo push SDK's settings singleton.
package pushutil;

public final class SettingsHolder {
    private static final PushSettings INSTANCE = new PushSettings();

    private SettingsHolder() {
    }

    public static PushSettings getInstance() {
        return INSTANCE;
    }
}
