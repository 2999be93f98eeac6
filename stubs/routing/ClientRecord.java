// Stand-in for androidx MediaRouteProviderService's client record: one bound client, disposed when it dies.
package routing;

import android.os.Messenger;

public class ClientRecord {
    public final Messenger messenger;
    public boolean disposed;

    public ClientRecord(Messenger messenger) {
        this.messenger = messenger;
    }

    public void dispose() {
        disposed = true;
    }

    @Override
    public String toString() {
        return "Client connection " + (messenger == null ? "null" : messenger.getBinder().toString());
    }
}
