package flags;

/**
 * Process-wide switches read at run time. skipUrlSync, when set, keeps a line switch from posting
 * the new base URL to the app's one-shot observers; it is off unless something turns it on.
 */
public final class RuntimeFlags {
    public static volatile boolean skipUrlSync = false;

    private RuntimeFlags() {
    }
}
