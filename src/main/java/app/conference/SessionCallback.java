package app.conference;

/**
 * Result router for the P2P session's connect (kind 0) and stream-announce (kind 1) calls.
 * The handling itself is P2PDataCallback's: kind 0 reports the connection state, other kinds
 * handle the publish result.
 */
public final class SessionCallback implements rtc.ResultCallback {
    private final P2PDataCallback delegate;

    public SessionCallback(PeerSession session, int kind) {
        this.delegate = new P2PDataCallback(session, kind);
    }

    @Override
    public void onSuccess(Object result) {
        delegate.onSuccess(result);
    }

    @Override
    public void onFailure(androidx.security.crypto.c_2 error) {
        delegate.onFailure(error);
    }
}
