// Stand-in for androidx media MediaBrowserServiceCompat's disconnect / callback-removal request.
package browser;

/**
 * Empty run(), unlike the library, removes nothing.
 */
public class RemoveTask implements Runnable {
    public final Object binder;
    public final Object callbacks;
    public final int kind;

    public RemoveTask(Object binder, Object callbacks, int kind) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
