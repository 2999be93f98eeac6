// Stand-in for the Google Cast SDK's internal client: gives its service proxy.
package castinternal;

public class CastInternalClient {
    public Object service;

    public Object r() {
        return service;
    }
}
