// Stand-in for the Google Cast SDK's JSON custom data carried with a media request.
package castcore;

public class RequestPayload {
    public final String json;

    public RequestPayload(String json) {
        this.json = json;
    }
}
