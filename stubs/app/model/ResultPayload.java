// Stand-in for the map SDK's auth result payload: the value handed to the auth result message.
package app.model;

public class ResultPayload {
    public Object value;
}
