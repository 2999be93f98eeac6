// Stand-in for CameraX's SurfaceEdge (renamed package): the stream spec whose size outputs use.
package camera;

import android.util.Size;

public class SurfaceNode {
    public static final class Spec {
        public final Size size;

        public Spec(Size size) {
            this.size = size;
        }
    }

    public final Spec spec;

    public SurfaceNode(Spec spec) {
        this.spec = spec;
    }
}
