// Stand-in for the Cast SDK's client: hands out its service proxy.
package castclient;

public class DeviceClient {
    public final DeviceService service = new DeviceService();

    public Object r() {
        return service;
    }
}
