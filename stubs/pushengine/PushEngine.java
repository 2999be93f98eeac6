// Stand-in for the vivo push engine client: no push engine is installed, so its version is 0.
package pushengine;

public class PushEngine {
    private static final PushEngine INSTANCE = new PushEngine();

    public static PushEngine getInstance() {
        return INSTANCE;
    }

    /** Version of the installed push engine; 0 when there is none. */
    public long getVersion() {
        return 0L;
    }
}
