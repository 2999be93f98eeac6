// Stand-in for a session manager listener: told when all sessions were reset.
package session;

public interface SessionListener {
    void onReset();
}
