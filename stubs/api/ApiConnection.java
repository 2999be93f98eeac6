// Stand-in for Play services' API connection: keeps the last failure it was told of.
package api;

public class ApiConnection {
    public Object lastFailure;

    public void onConnectionFailed(Object connectionResult, Exception cause) {
        lastFailure = connectionResult;
    }
}
