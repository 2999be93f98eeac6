// Stand-in for CameraX's SettableSurface: holds the completer of the surface future it hands out.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceFutureHolder {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
