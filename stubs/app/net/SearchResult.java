// Stand-in for the map SDK's cloud-search message payload: the listener and the result data.
package app.net;

public class SearchResult {
    public Object listener;
    public Object data;
}
