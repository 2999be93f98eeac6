// Stand-in for an AMap SDK network-authorisation callback that keeps its owning request.
package app.net;

public class NetCallback {
    public Object owner;

    public NetCallback(Object owner) {
        this.owner = owner;
    }
}
