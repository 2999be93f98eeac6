package shared;

/**
 * Push helper the push broadcasts run on behalf of: it carries the app's package name, which the
 * channel-opened and re-register steps use.
 */
public class PushHelper {
    public String packageName;

    public PushHelper() {
    }

    public PushHelper(String packageName) {
        this.packageName = packageName;
    }
}
