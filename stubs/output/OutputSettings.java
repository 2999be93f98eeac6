// Stand-in for CameraX's SurfaceProcessorNode.OutConfig: format, crop, rotation and mirroring of one output.
package output;

import android.graphics.Rect;

public class OutputSettings {
    public final int format;
    public final Rect cropRect;
    public final int rotation;
    public final boolean mirroring;

    public OutputSettings(int format, Rect cropRect, int rotation, boolean mirroring) {
        this.format = format;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.mirroring = mirroring;
    }
}
