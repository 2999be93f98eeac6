// Stand-in for the map SDK's nearby-search message payload: the listener and the search result.
package app.net;

public class NearbyResult {
    public Object listener;
    public Object result;
}
