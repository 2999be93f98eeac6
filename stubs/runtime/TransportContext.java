// Stand-in for Firebase data-transport's TransportContext as the scheduler sees it: the backend to send to.
package runtime;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
