// Stand-in for CameraX's SurfaceOutput: released when its node closes.
package app.surfaces;

public class OutputEdge {
    public boolean released;

    public void release() {
        released = true;
    }
}
