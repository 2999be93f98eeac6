// Stand-in for the Google API client's connector: holds the connection-failed listener.
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public class ApiClientConnector {
    public ConnectionListener connectionListener;

    public interface ConnectionListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
