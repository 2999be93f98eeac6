// Stand-in for the Google Cast SDK's internal client: gives its service proxy.
package castapi;

public class CastClient {
    public Object service;

    public Object r() {
        return service;
    }
}
