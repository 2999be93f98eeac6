/*
 * When the rtc call completes, closes the shared session first and only then asks its listener to
 * release.
 */
package app.conference;

public final class StopCallback implements rtc.CompletionCallback {
    public final PeerSession manager;

    public StopCallback(PeerSession manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete() {
        manager.close();
        manager.listener.release();
    }
}
