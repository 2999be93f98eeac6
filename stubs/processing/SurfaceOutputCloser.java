// Stand-in for CameraX's SurfaceOutputImpl: holds the completer of its close future.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceOutputCloser {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;

    /** Completes the close future. */
    public void close() {
        if (closeCompleter != null) closeCompleter.set(null);
    }
}
