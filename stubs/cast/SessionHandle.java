// Stand-in for the Google Cast SDK's Session.
package cast;

public class SessionHandle {
    public String sessionId;
}
