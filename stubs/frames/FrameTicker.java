// Stand-in for a UI library's Choreographer frame callback that drives an animated component.
package frames;

import android.view.Choreographer;

public class FrameTicker implements Choreographer.FrameCallback {
    public final Object owner;

    public FrameTicker(Object owner) {
        this.owner = owner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
