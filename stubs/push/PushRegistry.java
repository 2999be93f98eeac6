// Stand-in for the vivo push client's registry: hands out the one preference store.
package push;

public final class PushRegistry {
    private static final PushPrefs PREFS = new PushPrefs();

    private PushRegistry() {
    }

    public static PushPrefs getPrefs() {
        return PREFS;
    }
}
