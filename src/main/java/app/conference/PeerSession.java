package app.conference;

/**
 * State of the current peer-to-peer call session.
 */
public final class PeerSession {
}
