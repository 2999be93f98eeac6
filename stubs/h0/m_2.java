// Stand-in for CameraX's TextureViewImplementation (shrunk name): k keeps the completer of the "next frame" future.
package h0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public final AtomicReference<CallbackToFutureAdapter.Completer> k = new AtomicReference<>();
}
