// Stand-in for the Google Cast SDK's SessionManagerListener.
package cast;

/**
 * Not generic here; SessionManagerListener takes a Session subtype parameter.
 */
public interface SessionListener {
    void onSessionStarting(SessionHandle session);

    void onSessionStarted(SessionHandle session, String sessionId);

    void onSessionStartFailed(SessionHandle session, int error);

    void onSessionEnding(SessionHandle session);

    void onSessionEnded(SessionHandle session, int error);

    void onSessionResuming(SessionHandle session, String sessionId);

    void onSessionResumed(SessionHandle session, boolean wasSuspended);

    void onSessionResumeFailed(SessionHandle session, int error);

    void onSessionSuspended(SessionHandle session, int reason);
}
