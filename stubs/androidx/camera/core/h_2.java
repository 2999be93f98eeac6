// Stand-in for CameraX's surface transformation info (obfuscated name): input size, crop, camera, rotation and mirroring of one output.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.y_2;

public class h_2 {
    public final Size inputSize;
    public final Rect cropRect;
    /** The camera whose transform applies, or null when the stream has none. */
    public final y_2 camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public h_2(Size inputSize, Rect cropRect, y_2 camera, int rotationDegrees, boolean mirroring) {
        this.inputSize = inputSize;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
