// Stand-in for a media-route/cast session's connection: released when the session ends.
package session;

public class SessionConnection {
    public boolean released;

    public void release() {
        released = true;
    }
}
