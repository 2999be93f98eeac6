// Stand-in for the Firebase data-transport TransportContext: backend name, priority and extras.
package events;

public final class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
