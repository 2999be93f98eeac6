// Stand-in for CameraX's forwarding image-reader listener: when the wrapped reader has an image,
// the app's listener is told with the wrapping reader instead.
package listeneradapter;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.t0_2;

public final class ListenerAdapter implements s0_2 {
    public final ImageReaderProxy reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    public final int kind;

    public ListenerAdapter(ImageReaderProxy reader, ImageReaderProxy.OnImageAvailableListener listener, int kind) {
        this.reader = reader;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void d(t0_2 wrapped) {
        listener.d(reader);
    }
}
