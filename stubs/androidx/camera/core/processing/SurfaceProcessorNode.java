// Stand-in for the CameraX SurfaceProcessorNode: only the members this app calls.
package androidx.camera.core.processing;

import java.util.HashMap;

public class SurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
