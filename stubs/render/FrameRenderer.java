// Stand-in for CameraX's OpenGL renderer of the surface processor: its state, owning thread and input format.
package render;

import androidx.camera.core.processing.util.GLUtils;

public class FrameRenderer {
    /** True once initialised. */
    public Object state = Boolean.TRUE;
    /** The GL thread that owns it; null = any. */
    public Object owner;
    public GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
    public Object config;
    public int reconfigureCount;

    /** init: sets the renderer up with the given config. */
    public void process(Object config) {
        this.config = config;
        this.state = Boolean.TRUE;
    }

    /** Rebuilds the shader program for the current input format. */
    public void reconfigure(Object config) {
        this.config = config;
        reconfigureCount++;
    }
}
