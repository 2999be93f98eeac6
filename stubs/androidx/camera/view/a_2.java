// Stand-in for CameraX's PreviewStreamStateObserver (shrunk name): the reported stream state and the
// pending start future (e).
package androidx.camera.view;

import java.util.concurrent.Future;

public class a_2 {
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;
    public Future<?> e;

    /** Reports a new stream state. */
    public void b(PreviewView.StreamState newState) {
        state = newState;
    }
}
