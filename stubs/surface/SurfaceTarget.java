// Stand-in for CameraX's SurfaceProcessorNode.OutConfig target (which use case the surface serves).
package surface;

public class SurfaceTarget {
    public final int target;

    public SurfaceTarget(int target) {
        this.target = target;
    }
}
