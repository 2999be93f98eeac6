// Stand-in for Firebase data-transport's TransportContext as the event store sees it: backend, extras and priority.
package transport;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, extras, priority);
    }
}
