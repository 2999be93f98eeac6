/*
 * Holds a single PeerSession, created when the class loads, shared across the app.
 */
package app.conference;

public abstract class ManagerHolder {

    public static final PeerSession manager = new PeerSession();
}
