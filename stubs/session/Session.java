// Stand-in for a media-route/cast session: its connection, closed on reset.
package session;

public class Session {
    public Object connection;
    public boolean closed;

    public void close() {
        closed = true;
        if (connection instanceof SessionConnection) ((SessionConnection) connection).release();
    }
}
