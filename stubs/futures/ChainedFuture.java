// Stand-in for CameraX's chaining future: the completer it finishes and the input it still waits on.
package futures;

import androidx.concurrent.futures.j_2;

public class ChainedFuture {
    public j_2 completer;
    public volatile Object pending;

    public boolean cancel(boolean mayInterrupt) {
        j_2 c = completer;
        return c != null && c.d();
    }
}
