// Stand-in for androidx media MediaBrowserServiceCompat's service binder implementation.
package browserservice;

public class BrowserServiceBinder {
    public final Object service;

    public BrowserServiceBinder(Object service) {
        this.service = service;
    }
}
