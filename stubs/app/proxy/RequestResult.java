// Stand-in for the map SDK's auth response holder: server time, the result JSON and the parsed payload.
package app.proxy;

public class RequestResult {
    public long timestamp;
    public Object json;
    public Object payload;
}
