// Stand-in for Play services' on-canceled completion listener: the listener and the lock it is called under.
package tasks;

public class CanceledListenerHolder {
    public final Object lock = new Object();
    public Object listener;

    public CanceledListenerHolder(Object listener) {
        this.listener = listener;
    }
}
