// Stand-in for Firebase datatransport's TransportContext as read back from the event store.
package app.transport;

public class TransportInfo {
    public String backendName;
    public byte[] extras;
    public int priority;

    public TransportInfo(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
