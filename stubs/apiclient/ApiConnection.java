// Stand-in for the Google API client's service connection: there is no Play services here, so it never connects.
package apiclient;

public class ApiConnection {
    public final Client client = new Client();
    public boolean connected;

    public void handleConnection() {
        connected = false;
    }

    /** The connected client: disconnect with a reason. */
    public static class Client {
        public String lastDisconnectReason;

        public void a(String reason) {
            lastDisconnectReason = reason;
        }
    }
}
