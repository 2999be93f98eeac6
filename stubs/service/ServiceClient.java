// Stand-in for Play services' GmsClient: r() gives the connected service interface.
package service;

public class ServiceClient {
    public Object service;

    public Object r() {
        return service;
    }
}
