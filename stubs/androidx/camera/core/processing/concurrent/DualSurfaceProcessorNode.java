// Stand-in for the CameraX DualSurfaceProcessorNode: only the members this app calls.
package androidx.camera.core.processing.concurrent;

import java.util.HashMap;

public class DualSurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
