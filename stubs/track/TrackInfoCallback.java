// Stand-in for the conference SDK's subscription context (renamed package): whose stream, and the call screen it is for.
package track;

public class TrackInfoCallback {
    public final Object host;
    public final String userId;

    public TrackInfoCallback(Object host, String userId) {
        this.host = host;
        this.userId = userId;
    }
}
